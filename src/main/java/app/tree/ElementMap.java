/*
 * Holds children in a Gson LinkedTreeMap, which iterates in insertion order; equality and hash
 * delegate to the map, so order does not affect them.
 */
package app.tree;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A map of elements.
 */
public final class ElementMap extends Element {

    public final LinkedTreeMap map = new LinkedTreeMap(false);

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof ElementMap && ((ElementMap)o).map.equals(map);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }
}
