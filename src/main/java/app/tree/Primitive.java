/*
 * Wraps one non-null string, number or boolean and converts between them: getNumber parses strings
 * lazily, and getString renders numbers and booleans as text. Equality compares two integral
 * wrappers as longs, other number pairs as doubles, and everything else by the wrapped object's
 * equals; hashCode splits on the same integral and number cases.
 */
package app.tree;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * An immutable primitive element (a string, number, or boolean). Instances of this class are
 * unmodifiable, but can be compared for equality.
 */
public final class Primitive extends Element {

    /** The wrapped string, number or boolean. */
    public final Serializable value;

    public Primitive(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    public Primitive(String value) {
        this.value = Objects.requireNonNull(value);
    }

    public Primitive(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    public final Number getNumber() {
        if(value instanceof Number) {
            return(Number)value;
        }
        if(value instanceof String) {
            // LazilyParsedNumber parses the text only when a value method such as intValue is
            // called, so a non-numeric string fails then rather than here.
            return new LazilyParsedNumber((String)value);
        }
        // Only a Boolean reaches this point, since every constructor stores a non-null Number,
        // String or Boolean.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getString() {
        if(value instanceof String) {
            return(String)value;
        }
        if(value instanceof Number) {
            // getNumber returns the stored Number unchanged here, so this is that number's own
            // toString, e.g. Integer 5 gives "5".
            return getNumber().toString();
        }
        if(value instanceof Boolean) {
            return((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        Primitive other;
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        other = (Primitive)o;
        if(value == null) {
            return other.value == null;
        } else if(isIntegral(this) && isIntegral(other)) {
            // Both integral: compared as longs, so Integer 3 equals Long 3; a BigInteger outside
            // the long range is compared by its low 64 bits.
            return getNumber().longValue() == other.getNumber().longValue();
        } else if(value instanceof Number && other.value instanceof Number) {
            // Mixed or floating numbers compare as doubles, e.g. Integer 2 and Double 2.0 are
            // equal; NaN is made equal to NaN although == never holds for it.
            double thisDouble = getNumber().doubleValue();
            double thatDouble = other.getNumber().doubleValue();
            // check fast equality first, then NaN equality second
            return thisDouble == thatDouble || (Double.isNaN(thisDouble) && Double.isNaN(thatDouble));
        }
        // Strings, booleans, or a number against a non-number fall back to the wrapped object's
        // equals, so "1" never equals 1.
        return value.equals(other.value);
    }

    /**
     * True only for whole-number wrapper types; Double, Float and BigDecimal count as
     * non-integral.
     */
    public static boolean isIntegral(Primitive primitive) {
        return primitive.value instanceof Number &&
                (primitive.value instanceof BigInteger || primitive.value instanceof Long
                        || primitive.value instanceof Integer || primitive.value instanceof Short
                        || primitive.value instanceof Byte);
    }

    @Override
    public final int hashCode() {
        if(value == null) {
            return 31;
        }

        if(isIntegral(this)) {
            long value = getNumber().longValue();
            // Folds the 64-bit value into an int the way Long.hashCode does, e.g. 5 hashes to 5.
            return(int)(value ^ (value >>> 32));
        }
        if(value instanceof Number) {
            // Other numbers fold their double bit pattern the same way Double.hashCode does.
            long value = Double.doubleToLongBits(getNumber().doubleValue());
            return(int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }

}
