/*
 * Holds a single int constant, assigned once in a static initializer.
 */
package app.databinding;

public abstract class DataBindingIds {

    public static final int dataBinding;

    static {
        dataBinding = 2131296455;
    }
}
