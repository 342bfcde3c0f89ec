/*
 * Steps through an arithmetic progression of ints from a first value to an inclusive end, moving
 * by a fixed signed step. The constructor decides once whether any element exists, and nextInt
 * advances the cursor, clearing the flag only after it returns the end value.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int end;
    public boolean hasNextValue;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The progression has elements when the step direction can reach the end, e.g. (1, 5, 2)
        // or (5, 1, -1), but not (5, 1, 1).
        boolean hasElements = false;
        if (step > 0) {
            if (first <= last) {
                hasElements = true;
            }
        } else {
            if (first >= last) {
                hasElements = true;
            }
        }
        this.hasNextValue = hasElements;
        // With no elements the cursor sits on the end, so a later nextInt call finds value == end
        // with the flag clear and throws.
        this.nextValue = !hasElements ? last : first;
    }

    public final Object nextAny() {
        return nextInt();
    }

    /**
     * Returns the current value and then moves on, e.g. (1, 5, 2) yields 1, 3, 5; returning 5
     * clears hasNextValue, so a fourth call throws.
     */
    public final int nextInt() {
        int value = this.nextValue;
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return nextAny();
    }
}
