/*
 * Models an inclusive int range with step 1, reusing IntProgression for its bounds and iteration.
 * Any range whose start exceeds its end counts as empty, and equality, hashing and EMPTY all
 * follow that rule.
 */
package util.range;

public final class IntRange extends IntProgression {
    /**
     * Because 1 > 0, this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so (3, 1) equals EMPTY.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range shares one hash, which keeps hashCode consistent with equals.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        if (this.first > this.last) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Bounds print as given, so an empty range still shows "1..0".
        return this.first + ".." + this.last;
    }
}
