/*
 * Holds an ordered, raw-typed list of child values; equality, hash and iteration all delegate to
 * that list, so two arrays are equal exactly when their items match in order.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An array of elements.
 */
public final class ElementArray extends Element implements Iterable<Object> {

    public final ArrayList items = new ArrayList<Object>();

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof ElementArray && ((ElementArray)o).items.equals(items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
