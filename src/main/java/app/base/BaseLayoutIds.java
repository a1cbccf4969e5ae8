/*
 * Lookup from a layout's root tag to its layout id for this module; it is empty.
 */
package app.base;

import java.util.HashMap;

/** Layout ids of the com.wa.base module by root tag; the module has no bound layouts. */
public class BaseLayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
}
