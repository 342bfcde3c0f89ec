/*
 * Holds the three maps and leaves reading, writing and copying to subclasses. The constructor
 * stores the caller's map references as given, so parcels built with the same maps see each
 * other's changes.
 */
package app.parcel3;

import androidx.collection.ArrayMap;

/**
 * A parcel read and written field by field: seekKey finds a field to read, startBlock opens a
 * field to write and copy gives a parcel for a nested object. The three maps are shared with every
 * copy.
 */
public abstract class ParcelWriterBase {
    public final ArrayMap scopeSet;
    public final ArrayMap scopeActive;
    public final ArrayMap scopeCount;

    public ParcelWriterBase(ArrayMap scopeSet, ArrayMap scopeActive, ArrayMap scopeCount) {
        this.scopeSet = scopeSet;
        this.scopeActive = scopeActive;
        this.scopeCount = scopeCount;
    }

    public abstract ParcelWriterBase copy();

    public abstract boolean seekKey(int key);

    public abstract void startBlock(int key);
}
