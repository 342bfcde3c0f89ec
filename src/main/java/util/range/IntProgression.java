/*
 * An iterable run of ints from first to last by step, where last is moved back to the final value
 * the step actually reaches.
 */
package util.range;

/**
 * Ints from first to last, stepping by step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /** last is the last value reached from start by step that does not pass endInclusive. */
    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        // With start 1, end 10, step 3, both mods are 1, so last is 10. With end 9, mod(0 - 1, 3)
        // is 2, so last is 9 - 2 = 7, giving 1, 4, 7. A step of 0, or bounds already past each
        // other, keep endInclusive as given.
        this.last = step > 0 && start < endInclusive ? endInclusive - mod(mod(endInclusive, step) - mod(start, step), step)
                : step < 0 && start > endInclusive ? endInclusive + mod(mod(start, -step) - mod(endInclusive, -step), -step)
                : endInclusive;
        this.step = step;
    }

    private static int mod(int a, int b) {
        // Never negative for a positive b, unlike %: mod(-1, 3) is 2, not -1.
        return ((a % b) + b) % b;
    }

    public boolean isEmpty() {
        // Empty when first already lies past last in the step's direction; for example, step 1
        // with first 5 and last 3.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
