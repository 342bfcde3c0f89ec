/*
 * Checks the integer range and progression types: empty ranges compare equal whatever their
 * bounds, non-empty ones compare by bounds, and iterators stop exactly at the last value the step
 * reaches.
 */
package util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void emptyRangesAreEqualWhateverTheirBounds() {
        // Start 5 above end 2 makes it empty, equal to EMPTY, with hash -1; a range of one value,
        // 3..3, is not empty.
        assertTrue(new IntRange(5, 2).isEmpty());
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertFalse(new IntRange(3, 3).isEmpty());
    }

    @Test
    public void nonEmptyRangesCompareBounds() {
        assertEquals(new IntRange(1, 4), new IntRange(1, 4));
        assertEquals(new IntRange(1, 4).hashCode(), new IntRange(1, 4).hashCode());
        assertNotEquals(new IntRange(1, 4), new IntRange(1, 5));
        assertEquals("1..4", new IntRange(1, 4).toString());
    }

    @Test
    public void iteratorYieldsThroughLastThenThrows() {
        IntProgressionIterator it = new IntRange(1, 3).iterator();
        assertEquals(1, it.nextInt());
        assertEquals(2, it.nextInt());
        assertEquals(3, it.next());
        assertFalse(it.hasNext());
        assertThrows(java.util.NoSuchElementException.class, it::nextInt);
        List<Integer> stepped = new ArrayList<>();
        // 1, 5, 9: the next step, 13, passes 10.
        new IntProgression(1, 10, 4).forEach(stepped::add);
        assertEquals(Arrays.asList(1, 5, 9), stepped);
    }

    @Test
    public void iteratorStepsDownAndStopsAtTheEnd() {
        // Stepping down by 2 from MAX_VALUE toward MAX_VALUE - 5 yields three values; MAX_VALUE -
        // 6 would pass the end.
        IntProgressionIterator down = new IntProgression(Integer.MAX_VALUE, Integer.MAX_VALUE - 5, -2).iterator();
        assertEquals(Integer.MAX_VALUE, down.nextInt());
        assertEquals(Integer.MAX_VALUE - 2, down.nextInt());
        assertEquals(Integer.MAX_VALUE - 4, down.nextInt());
        assertFalse(down.hasNext());
        // An empty range's iterator has nothing from the start.
        assertFalse(new IntRange(2, 1).iterator().hasNext());
        assertThrows(UnsupportedOperationException.class, down::remove);
    }
}
