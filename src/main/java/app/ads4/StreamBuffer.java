/*
 * Sample queue that stores media bytes in a linked chain of 65536-byte chunks drawn from a shared
 * BlockPool, while a TrackHolder index records each sample's time, flags, byte position and size.
 * Writers fill chunks through readTo or readFrom, then append indexes the sample ending at
 * writePosition. Readers consume from the read end with readAt, trySkipTo and discardBefore,
 * recycling chunks. The writers counter gates writing: 0 idle, 1 writing, 2 closed, where incoming
 * bytes are dropped and only maxTimeUs is kept.
 */
package app.ads4;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamBuffer {
    /**
     * Write offset inside writeBlock's chunk; 65536 marks the chunk as full or absent, so the next
     * reserveSpace attaches a fresh one.
     */
    public int blockOffset;
    public StreamListener listener;
    public final TimingRecord data;
    public final BlockPool pool;
    public final TrackHolder index;
    public final ByteReader ring;
    public DataBlock readBlock;
    public final AtomicInteger writers;
    public DataBlock writeBlock;
    /**
     * Total bytes written since the last reset; append locates a sample at writePosition minus its
     * size.
     */
    public long writePosition;
    public Format currentBlock;

    public StreamBuffer(BlockPool blockPool) {
        this.pool = blockPool;
        this.index = new TrackHolder();
        this.data = new TimingRecord();
        this.ring = new ByteReader(32);
        this.writers = new AtomicInteger();
        this.blockOffset = 65536;
        DataBlock dataBlock = new DataBlock(0);
        this.readBlock = dataBlock;
        this.writeBlock = dataBlock;
    }

    /**
     * Ends a write by moving writers from 1 to 0. If the state is no longer 1, close changed it
     * mid-write, and reset drops what the write left.
     */
    public final void release() {
        if (!this.writers.compareAndSet(1, 0)) {
            reset();
        }
    }

    /**
     * Moves the read start to the last keyframe at or before timeUs and frees the bytes before it.
     * Example: times 0, 10, 20, 30 with keyframes at 0 and 20 and timeUs 25 give keyframeOffset 2,
     * so the start advances two samples. Returns false with no samples, timeUs before the first
     * sample, timeUs past maxTimeUs without allowTimeBeyondBuffer, or no keyframe found.
     */
    public final boolean trySkipTo(long timeUs, boolean allowTimeBeyondBuffer) {
        long findIndex = -1;
        TrackHolder trackHolder = this.index;
        synchronized (trackHolder) {
            if (trackHolder.hasSamples()) {
                long[] timesUs = trackHolder.timesUs;
                int readIndex = trackHolder.startIndex;
                if (timeUs >= timesUs[readIndex] && (timeUs <= trackHolder.maxTimeUs || allowTimeBeyondBuffer)) {
                    int keyframeOffset = -1;
                    // Walks the circular index from startIndex, wrapping at capacity, stopping at
                    // endIndex or the first sample later than timeUs; flags bit 1 marks a
                    // keyframe.
                    for (int count = 0; readIndex != trackHolder.endIndex && trackHolder.timesUs[readIndex] <= timeUs; count++) {
                        if (1 == (trackHolder.flags[readIndex] & 1)) {
                            keyframeOffset = count;
                        }
                        readIndex = (readIndex + 1) % trackHolder.capacity;
                    }
                    if (keyframeOffset != -1) {
                        int newStart = (trackHolder.startIndex + keyframeOffset) % trackHolder.capacity;
                        trackHolder.startIndex = newStart;
                        trackHolder.offset += keyframeOffset;
                        trackHolder.length -= keyframeOffset;
                        findIndex = trackHolder.positions[newStart];
                    }
                }
            }
        }
        if (findIndex == -1) {
            return false;
        }
        discardBefore(findIndex);
        return true;
    }

    /**
     * Copies length bytes from absolute position into target, first freeing blocks that end at or
     * before it. Each step takes at most the rest of the current chunk: with readBlock starting at
     * 65536, position 130000 and length 2000, 1072 bytes come from offset 64464, that block is
     * recycled, and 928 come from the next.
     */
    public final void readAt(byte[] target, int length, long position) {
        discardBefore(position);
        int copied = 0;
        while (copied < length) {
            int chunkOffset = (int) (position - this.readBlock.startOffset);
            int min = Math.min(length - copied, 65536 - chunkOffset);
            ByteChunk2 chunk = this.readBlock.data;
            System.arraycopy(chunk.bytes, chunkOffset, target, copied, min);
            position += min;
            copied += min;
            if (position == this.readBlock.endOffset) {
                BlockPool blockPool = this.pool;
                synchronized (blockPool) {
                    ByteChunk2[] chunks = blockPool.chunks;
                    chunks[0] = chunk;
                    blockPool.recycle(chunks);
                }
                DataBlock dataBlock = this.readBlock;
                dataBlock.data = null;
                this.readBlock = dataBlock.next;
            }
        }
    }

    /**
     * Stores the format under the index lock: null sets formatMissing, and a differing non-null
     * format replaces the stored one. Only a real change posts the listener's seekTask, outside
     * the lock; the listener must be a SampleStreamPeriod.
     */
    public final void setCallback(Format format) {
        boolean formatChanged = false;
        if (format == null) {
            format = null;
        }
        TrackHolder trackHolder = this.index;
        synchronized (trackHolder) {
            if (format == null) {
                trackHolder.formatMissing = true;
            } else {
                trackHolder.formatMissing = false;
                if (!Util.areEqual(format, trackHolder.format)) {
                    trackHolder.format = format;
                    formatChanged = true;
                }
            }
        }
        StreamListener streamListener = this.listener;
        if (streamListener != null && formatChanged) {
            SampleStreamPeriod sampleStreamPeriod = (SampleStreamPeriod) streamListener;
            sampleStreamPeriod.handler.post(sampleStreamPeriod.seekTask);
        }
    }

    /**
     * Returns how many of length bytes fit in the current write chunk, attaching a new chunk first
     * when blockOffset is 65536. Example: blockOffset 60000 and length 10000 return 5536.
     */
    public final int reserveSpace(int length) {
        if (this.blockOffset == 65536) {
            this.blockOffset = 0;
            DataBlock lastBlock = this.writeBlock;
            if (lastBlock.isFull) {
                this.writeBlock = lastBlock.next;
            }
            DataBlock targetBlock = this.writeBlock;
            DataBlock nextBlock = new DataBlock(this.writeBlock.endOffset);
            BlockPool blockPool = this.pool;
            ByteChunk2 chunk = null;
            synchronized (blockPool) {
                blockPool.allocCount++;
                int freeCount = blockPool.freeCount;
                // Reuses the most recently freed chunk when the pool has one, otherwise allocates
                // a new 65536-byte array.
                if (freeCount > 0) {
                    ByteChunk2[] freeChunks = blockPool.freeChunks;
                    int newFreeCount = freeCount - 1;
                    blockPool.freeCount = newFreeCount;
                    chunk = freeChunks[newFreeCount];
                    freeChunks[newFreeCount] = null;
                } else {
                    chunk = new ByteChunk2(new byte[65536]);
                }
            }
            targetBlock.data = chunk;
            targetBlock.next = nextBlock;
            targetBlock.isFull = true;
        }
        return Math.min(length, 65536 - this.blockOffset);
    }

    /**
     * Indexes a sample whose size bytes were just written. When another write is running or the
     * buffer is closed, only maxTimeUs is raised.
     */
    public final void append(long timeUs, int flags, int size, ByteArrayKey byteArrayKey) {
        if (this.writers.compareAndSet(0, 1)) {
            try {
                this.index.addSample(timeUs, flags, this.writePosition - size, size, byteArrayKey);
                return;
            } finally {
                release();
            }
        } else {
            TrackHolder trackHolder = this.index;
            synchronized (trackHolder) {
                trackHolder.maxTimeUs = Math.max(trackHolder.maxTimeUs, timeUs);
            }
        }
    }

    /**
     * Empties the index and returns every chunk from readBlock through writeBlock to the pool in
     * one batch, then restarts at position 0. Example: readBlock at 0 and a full writeBlock at
     * 131072 give 131072 / 65536 + 1 = 3 chunks.
     */
    public final void reset() {
        TrackHolder trackHolder = this.index;
        trackHolder.offset = 0;
        trackHolder.startIndex = 0;
        trackHolder.endIndex = 0;
        trackHolder.length = 0;
        trackHolder.cleared = true;
        DataBlock dataBlock = this.readBlock;
        if (dataBlock.isFull) {
            int writeBlockFull = this.writeBlock.isFull ? 1 : 0;
            DataBlock lastBlock = this.writeBlock;
            int count = writeBlockFull + ((int) (lastBlock.startOffset - dataBlock.startOffset)) / 65536;
            ByteChunk2[] chunks = new ByteChunk2[count];
            for (int i = 0; i < count; i++) {
                chunks[i] = dataBlock.data;
                dataBlock.data = null;
                dataBlock = dataBlock.next;
            }
            this.pool.recycle(chunks);
        }
        DataBlock emptyBlock = new DataBlock(0);
        this.readBlock = emptyBlock;
        this.writeBlock = emptyBlock;
        this.writePosition = 0;
        this.blockOffset = 65536;
        this.pool.trim();
    }

    /**
     * Copies length bytes from byteReader into write chunks, one reserveSpace slice at a time;
     * with writes blocked the bytes are skipped so the reader still advances.
     */
    public final void readTo(int length, ByteReader byteReader) {
        if (this.writers.compareAndSet(0, 1)) {
            while (length > 0) {
                int chunkLength = reserveSpace(length);
                byte[] bytes = this.writeBlock.data.bytes;
                byteReader.readBytes(this.blockOffset, chunkLength, bytes);
                this.blockOffset += chunkLength;
                this.writePosition += chunkLength;
                length -= chunkLength;
            }
            release();
            return;
        }
        byteReader.skipBytes(length);
    }

    /**
     * Moves up to length bytes from peekableInput into the write chunk, peeked bytes first, and
     * returns the count; end of input throws EOFException.
     */
    public final int readFrom(PeekableInput peekableInput, int length) throws IOException, InterruptedException {
        int bytesRead;
        int copied;
        if (this.writers.compareAndSet(0, 1)) {
            try {
                int available = reserveSpace(length);
                byte[] bytes = this.writeBlock.data.bytes;
                int offset = this.blockOffset;
                if (peekableInput.peekBufferLength == 0) {
                    copied = 0;
                } else {
                    copied = Math.min(peekableInput.peekBufferLength, available);
                    System.arraycopy(peekableInput.peekBuffer, 0, bytes, offset, copied);
                    peekableInput.trimPeekBuffer(copied);
                }
                bytesRead = copied == 0 ? peekableInput.readFromSource(bytes, offset, available, 0, true) : copied;
                if (bytesRead != -1) {
                    peekableInput.position += bytesRead;
                }
                if (bytesRead == -1) {
                    throw new EOFException();
                }
                this.blockOffset += bytesRead;
                this.writePosition += bytesRead;
            } finally {
                release();
            }
        } else {
            // With writes blocked, input is still consumed, from the peek buffer or at most 4096
            // bytes into shared scratch space, so its position keeps moving.
            byte[] scratch = PeekableInput.SCRATCH_SPACE;
            int min = Math.min(peekableInput.peekBufferLength, length);
            peekableInput.trimPeekBuffer(min);
            if (min == 0) {
                min = peekableInput.readFromSource(scratch, 0, Math.min(length, 4096), 0, true);
            }
            if (min != -1) {
                peekableInput.position += min;
            }
            if (min == -1) {
                throw new EOFException();
            }
            bytesRead = min;
        }
        return bytesRead;
    }

    public final void discardBefore(long position) {
        while (position >= this.readBlock.endOffset) {
            ByteChunk2 chunk = this.readBlock.data;
            BlockPool blockPool = this.pool;
            synchronized (blockPool) {
                ByteChunk2[] chunks = blockPool.chunks;
                chunks[0] = chunk;
                blockPool.recycle(chunks);
            }
            DataBlock dataBlock = this.readBlock;
            dataBlock.data = null;
            this.readBlock = dataBlock.next;
        }
    }

    /**
     * Sets writers to 2 (closed) when resetState is false or 0 when true, then empties the buffer
     * and resets both time bounds. currentBlock is cleared only when the previous state was
     * already 2.
     */
    public final void close(boolean resetState) {
        int andSet = this.writers.getAndSet(true != resetState ? 2 : 0);
        reset();
        TrackHolder trackHolder = this.index;
        trackHolder.minTimeUs = Long.MIN_VALUE;
        trackHolder.maxTimeUs = Long.MIN_VALUE;
        if (andSet == 2) {
            this.currentBlock = null;
        }
    }
}
