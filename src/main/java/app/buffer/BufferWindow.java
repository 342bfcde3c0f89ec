package app.buffer;

import java.nio.ByteBuffer;

import app.shared.SharedState;

public abstract class BufferWindow {
    public ByteBuffer buffer;
    public int offset;
    public int length;
    public int flags;

    public BufferWindow() {
        // The first window built creates the shared state, and every later window reuses that same
        // instance.
        if(SharedState.instance == null)
            SharedState.instance = new SharedState();
    }
    // Reads a short relative to the offset, or 0 when the index is past the length.
    public final int getShort(int index) {
        return index < length ? (int) buffer.getShort(offset + index) : 0;
    }


}
