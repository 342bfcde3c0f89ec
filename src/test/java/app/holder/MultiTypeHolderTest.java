/*
 * Checks two behaviours of MultiTypeHolder. addSorted inserts each entry at its sorted place while
 * keeping its three parallel lists in step. Reflective field access that fails is wrapped in
 * Fragment.InstantiationException, whose message names the field, the class declaring it and the
 * class of the object used.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import org.junit.Test;

public class MultiTypeHolderTest {
    public static class Target {
        public String name = "tile";
    }

    @Test
    public void addSortedOrdersByPrimaryThenSecondaryKeepingInsertionOrder() {
        MultiTypeHolder holder = new MultiTypeHolder(16);
        holder.addSorted("a", 2.0, 5.0);
        holder.addSorted("b", 1.0, 5.0);
        holder.addSorted("c", 2.0, 3.0);
        holder.addSorted("d", 2.0, 5.0);
        // Entries sort by the second argument, then by the third. b has 1.0, so it comes first.
        // Among the 2.0 entries, c (3.0) comes before a and d (5.0), and the tied a and d keep
        // their insertion order.
        assertEquals(Arrays.asList("b", "c", "a", "d"), holder.first);
        assertEquals(Arrays.asList(1.0, 2.0, 2.0, 2.0), holder.third);
        assertEquals(Arrays.asList(5.0, 3.0, 5.0, 5.0), holder.second);
    }

    @Test
    public void fieldAccessFailuresNameTheFieldAndBothClasses() throws Exception {
        Target target = new Target();
        MultiTypeHolder holder = new MultiTypeHolder(target, Target.class.getField("name"), Integer.class, 0, 0);
        Exception get = assertThrows(Fragment.InstantiationException.class, holder::getFieldValue);
        assertEquals("Failed to get value of field name of type " + Target.class.getName()
                + " on object of type java.lang.Integer", get.getMessage());
        Exception set = assertThrows(Fragment.InstantiationException.class, () -> holder.setFieldValue(7));
        assertEquals("Failed to set value of field name of type " + Target.class.getName()
                + " on object of type java.lang.Integer", set.getMessage());
        // The failed set left the field's value as it was.
        assertEquals("tile", target.name);
    }
}
