package app.keyline;

/**
 * Stand-in for material's carousel orientation helper base, which keeps the orientation.
 */
public abstract class KeylineBase {
    public final int orientation;

    public KeylineBase(int orientation) {
        this.orientation = orientation;
    }
}
