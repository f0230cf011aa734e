package app.ads4;

/**
 * One 65536-byte stretch of a StreamBuffer's bytes, from startOffset to endOffset, linked to the
 * next one; data is set (and isFull true) once a chunk of the pool backs it.
 */
public final class DataBlock {
    public final long startOffset;
    public final long endOffset;
    public boolean isFull;
    public ByteChunk2 data;
    public DataBlock next;

    public DataBlock(long startOffset) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + 65536;
    }
}
