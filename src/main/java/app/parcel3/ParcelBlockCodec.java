/*
 * Writes and reads keyed blocks in a Parcel, each laid out as an int size, an int key, then the
 * payload. startBlock records in offsets where a block's size placeholder sits, and it fills in
 * the previous block's size when it opens the next block. seekKey walks the block headers from
 * cursor toward end, jumping ahead by each stored size. copy makes a nested codec over the current
 * block that shares the three scope maps with its parent.
 */
package app.parcel3;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelBlockCodec extends ParcelWriterBase {
    public final Parcel parcel;
    public final int start;
    public final int end;
    public int cursor;
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * A value of -1 means no block is open yet, so the first startBlock call has no size to fill
     * in.
     */
    public int blockKey = -1;
    /**
     * Stays -1 until a header has been read.
     */
    public int readKey = -1;
    public final String prefix;

    public ParcelBlockCodec(final Parcel inputParcel) {
        this(inputParcel, inputParcel.dataPosition(), inputParcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelBlockCodec(final Parcel inputParcel, final int blockStart, final int blockEnd, final String blockPrefix, final ArrayMap scopeSet, final ArrayMap scopeActive, final ArrayMap scopeCount) {
        super(scopeSet, scopeActive, scopeCount);
        this.parcel = inputParcel;
        this.start = blockStart;
        this.end = blockEnd;
        this.cursor = this.start;
        this.prefix = blockPrefix;
    }

    @Override
    public final ParcelBlockCodec copy() {
        // The child codec spans from the parcel's position, which sits just after the key once
        // seekKey has read it, to cursor. Before any block has been read, it keeps end.
        return new ParcelBlockCodec(this.parcel, this.parcel.dataPosition(), this.cursor == this.start ? this.end : this.cursor, this.prefix + ("  "), this.scopeSet, this.scopeActive, this.scopeCount);
    }

    // Walks the blocks (size, key) from the cursor until the key is found or has been passed.
    @Override
    public final boolean seekKey(final int key) {
        while (true) {
            if (this.cursor >= this.end) {
                return this.readKey == key;
            }
            if (this.readKey == key) {
                return true;
            }

            String currentText = String.valueOf(readKey);
            String targetText = String.valueOf(key);
            // Keys are compared as decimal strings, not as numbers. Reading 9 while seeking 10
            // returns false, because "9" sorts after "10". The starting value of -1 never stops
            // the walk for a non-negative key, because "-" sorts before the digits.
            if (currentText.compareTo(targetText) > 0) {
                return false;
            }

            final int cursor = this.cursor;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(cursor);
            final int blockSize = parcel.readInt();
            this.readKey = parcel.readInt();
            this.cursor += blockSize;
        }
    }

    // Closes the previous block by writing its size, then opens a new one with a size placeholder and the key.
    @Override
    public final void startBlock(final int key) {
        final int previousBlockKey = this.blockKey;
        final SparseIntArray offsets = this.offsets;
        final Parcel parcel = this.parcel;
        if (previousBlockKey >= 0) {
            final int offset = offsets.get(previousBlockKey);
            final int positionAfterBlock = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size counts from the placeholder itself. A block opened at 100 whose next block
            // opens at 116 stores 16, so seekKey's cursor jump lands on the next header.
            parcel.writeInt(positionAfterBlock - offset);
            parcel.setDataPosition(positionAfterBlock);
        }
        this.blockKey = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
