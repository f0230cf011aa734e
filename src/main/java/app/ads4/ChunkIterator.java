package app.ads4;

/** An iterator over the chunks of a sample table. */
public final class ChunkIterator {

    /** The number of entries left in the first-chunk table. */
    public int remainingChunks;
    /** The offset of the current chunk. */
    public long sampleOffset;
    /** The value read from the current first-chunk table entry. */
    public int currentChunkIndex;
    /** The number of chunks. */
    public final int chunkCount;
    public final ByteReader firstChunkReader;
    public final ByteReader chunkReader;
    public final boolean useLongSizes;
    public int sampleIndex;
    public int nextChunkBoundary;

    public ChunkIterator(ByteReader firstChunkReader, ByteReader chunkReader, boolean useLongSizes)
            throws ParserException2 {
        this.firstChunkReader = firstChunkReader;
        this.chunkReader = chunkReader;
        this.useLongSizes = useLongSizes;
        // Both tables hold their entry count at byte 12.
        chunkReader.setPosition(12);
        chunkCount = chunkReader.readPositiveInt();
        firstChunkReader.setPosition(12);
        remainingChunks = firstChunkReader.readPositiveInt();
        // The first table entry must start at chunk 1, or construction fails.
        ParserUtils.checkOrThrow("first_chunk must be 1", firstChunkReader.readInt() == 1);
        // Starting at -1 lets the first advance() move to index 0.
        sampleIndex = -1;
    }

    public final boolean advance() {
        // Returns false once every chunk has been visited, leaving sampleOffset unchanged.
        if (++sampleIndex == chunkCount) {
            return false;
        }
        sampleOffset =
                useLongSizes ? chunkReader.readPositiveLong() : chunkReader.readUnsignedInt();
        // nextChunkBoundary starts at 0, so the first advance() reads the first table entry.
        if (sampleIndex == nextChunkBoundary) {
            currentChunkIndex = firstChunkReader.readPositiveInt();
            firstChunkReader.skipBytes(4); // Skip the rest of the entry.
            // Stored chunk numbers are 1-based, so 1 is subtracted; -1 after the last entry means
            // the boundary is never reached again.
            nextChunkBoundary =
                    --remainingChunks > 0 ? firstChunkReader.readPositiveInt() - 1 : -1;
        }
        return true;
    }
}
