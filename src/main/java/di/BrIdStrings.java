/*
 * Static lookup from binding variable id to name, holding a single entry: 0 maps to "_all".
 */
package di;

import android.util.SparseArray;

/** BR ids of the app module by number; the app declares no variables, so only "_all". */
public class BrIdStrings {
    public static final SparseArray<String> strings = new SparseArray<>(1);

    static {
        strings.put(0, "_all");
    }
}
