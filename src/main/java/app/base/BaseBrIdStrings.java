/*
 * Maps data-binding variable ids to names; id 0, "_all", is the only entry this module has.
 */
package app.base;

import android.util.SparseArray;

/** BR ids of the com.wa.base module by number; it declares no variables, so only "_all". */
public class BaseBrIdStrings {
    public static final SparseArray<String> strings = new SparseArray<>(1);

    static {
        strings.put(0, "_all");
    }
}
