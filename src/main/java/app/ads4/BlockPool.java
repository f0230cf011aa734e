package app.ads4;

import java.util.Arrays;

/**
 * The pool of 65536-byte chunks StreamBuffers write samples into. allocCount counts the chunks
 * handed out; returned chunks wait in freeChunks until reused or trimmed.
 */
public final class BlockPool {
    /** Holds one chunk, for returning a single chunk through recycle. */
    public final ByteChunk2[] chunks = new ByteChunk2[1];
    public ByteChunk2[] freeChunks = new ByteChunk2[100];
    public int freeCount;
    public int allocCount;

    public final synchronized void recycle(ByteChunk2[] returned) {
        if (freeCount + returned.length >= freeChunks.length) {
            freeChunks = Arrays.copyOf(freeChunks, Math.max(freeChunks.length * 2, freeCount + returned.length));
        }
        for (ByteChunk2 chunk : returned) {
            freeChunks[freeCount++] = chunk;
        }
        allocCount -= returned.length;
        notifyAll();
    }

    /** Drops the chunks waiting for reuse. */
    public final synchronized void trim() {
        Arrays.fill(freeChunks, 0, freeCount, null);
        freeCount = 0;
    }
}
