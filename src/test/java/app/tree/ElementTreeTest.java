/*
 * Tests the element tree built from ElementMap, ElementArray, Primitive and NullElement. It covers
 * the tree's JSON-like text form and its equality and hashing, where numbers compare by value
 * across Java types and containers compare by content.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class ElementTreeTest {

    @Test
    public void toStringWritesTheTreeAsLenientJson() {
        ElementMap map = new ElementMap();
        ElementArray array = new ElementArray();
        array.items.add(new Primitive(1));
        array.items.add(new Primitive(Double.NaN));
        array.items.add(NullElement.INSTANCE);
        map.map.put("a", array);
        map.map.put("b", new Primitive("x\"y"));
        map.map.put("c", new Primitive(true));
        // NaN is written bare, and the embedded quote is escaped with a backslash.
        assertEquals("{\"a\":[1,NaN,null],\"b\":\"x\\\"y\",\"c\":true}", map.toString());
    }

    @Test
    public void integralNumbersCompareByValueAcrossTypes() {
        Primitive one = new Primitive(1);
        // Integer, Long and BigInteger holding 1 are equal and hash alike, but 1.5 and the string
        // "1" are not equal to them.
        assertEquals(one, new Primitive(1L));
        assertEquals(one, new Primitive(BigInteger.ONE));
        assertEquals(one.hashCode(), new Primitive(1L).hashCode());
        assertNotEquals(one, new Primitive(1.5));
        assertNotEquals(one, new Primitive("1"));
    }

    @Test
    public void nanEqualsNanWithOneHash() {
        Primitive nan = new Primitive(Double.NaN);
        // A double NaN and a float NaN count as equal and share one hash.
        assertEquals(nan, new Primitive(Float.NaN));
        assertEquals(nan.hashCode(), new Primitive(Float.NaN).hashCode());
    }

    @Test
    public void numberAndStringForms() {
        // A string of digits parses as a number, while a boolean has no number form.
        assertEquals(12, new Primitive("12").getNumber().intValue());
        assertEquals("2.5", new Primitive(2.5).getString());
        assertEquals("false", new Primitive(false).getString());
        assertThrows(UnsupportedOperationException.class, () -> new Primitive(true).getNumber());
    }

    @Test
    public void containersCompareByContent() {
        ElementArray a = new ElementArray();
        ElementArray b = new ElementArray();
        a.items.add(new Primitive(1));
        b.items.add(new Primitive(1L));
        assertEquals(a, b);
        b.items.add(0, NullElement.INSTANCE);
        assertNotEquals(a, b);
        assertEquals(NullElement.INSTANCE, new NullElement());
    }
}
