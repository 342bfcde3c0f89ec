/*
 * Combines two untyped values into one; callers cast the returned Object.
 */
package app.function;

public interface BinaryFunction {
    Object combine(Object a, Object b);
}
