/*
 * Every get on this empty map returns null, whatever tag it is asked for.
 */
package rating;

import java.util.HashMap;

/** Layout ids of the com.wa.rate module by root tag; the module has no bound layouts. */
public class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
