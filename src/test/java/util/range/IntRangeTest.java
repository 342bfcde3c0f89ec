package util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void emptyRangesAreEqualWhateverTheirBounds() {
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
        IntProgressionIterator it = new IntProgressionIterator(1, 3, 1);
        assertEquals(1, it.nextInt());
        assertEquals(2, it.nextInt());
        assertEquals(3, it.next());
        assertFalse(it.hasNext());
        assertThrows(java.util.NoSuchElementException.class, it::nextInt);
    }

    @Test
    public void iteratorStepsDownAndStopsAtTheEnd() {
        IntProgressionIterator down = new IntProgressionIterator(Integer.MAX_VALUE, Integer.MAX_VALUE - 4, -2);
        assertEquals(Integer.MAX_VALUE, down.nextInt());
        assertEquals(Integer.MAX_VALUE - 2, down.nextInt());
        assertEquals(Integer.MAX_VALUE - 4, down.nextInt());
        assertFalse(down.hasNext());
        assertFalse(new IntProgressionIterator(2, 1, 1).hasNext());
        assertThrows(UnsupportedOperationException.class, down::remove);
    }
}
