/*
 * The static block runs once, when the class loads, so keys holds exactly one pair, 0 to "_all",
 * before any lookup.
 */
package rating;

import android.util.SparseArray;

/** BR ids of the com.wa.rate module by number; it declares no variables, so only "_all". */
public class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
