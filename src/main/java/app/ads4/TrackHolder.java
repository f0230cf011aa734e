package app.ads4;

/**
 * The sample table of one StreamBuffer: a ring of capacity entries (time, flags, byte position,
 * size, key) from startIndex up to endIndex, length of them queued, offset of them already read.
 * maxTimeUs is the largest time queued and minTimeUs the largest read, Long.MIN_VALUE when none.
 * format is the track's format, formatMissing set while it is not known.
 */
public final class TrackHolder {
    public int capacity = 16;
    public long[] timesUs = new long[capacity];
    public int[] flags = new int[capacity];
    public long[] positions = new long[capacity];
    public int[] sizes = new int[capacity];
    public ByteArrayKey[] keys = new ByteArrayKey[capacity];
    public int startIndex;
    public int endIndex;
    public int offset;
    public int length;
    public long maxTimeUs = Long.MIN_VALUE;
    public long minTimeUs = Long.MIN_VALUE;
    public boolean formatMissing;
    public Format format;
    public boolean cleared;

    public final synchronized boolean hasSamples() {
        return length != 0;
    }

    public final synchronized void addSample(long timeUs, int sampleFlags, long position, int size, ByteArrayKey key) {
        maxTimeUs = Math.max(maxTimeUs, timeUs);
        timesUs[endIndex] = timeUs;
        flags[endIndex] = sampleFlags;
        positions[endIndex] = position;
        sizes[endIndex] = size;
        keys[endIndex] = key;
        length++;
        if (length < capacity) {
            endIndex = (endIndex + 1) % capacity;
            return;
        }
        // Full: the ring is copied in order, oldest first, into arrays twice as large.
        int newCapacity = capacity * 2;
        int head = capacity - startIndex;
        long[] newTimes = new long[newCapacity];
        int[] newFlags = new int[newCapacity];
        long[] newPositions = new long[newCapacity];
        int[] newSizes = new int[newCapacity];
        ByteArrayKey[] newKeys = new ByteArrayKey[newCapacity];
        System.arraycopy(timesUs, startIndex, newTimes, 0, head);
        System.arraycopy(timesUs, 0, newTimes, head, startIndex);
        System.arraycopy(flags, startIndex, newFlags, 0, head);
        System.arraycopy(flags, 0, newFlags, head, startIndex);
        System.arraycopy(positions, startIndex, newPositions, 0, head);
        System.arraycopy(positions, 0, newPositions, head, startIndex);
        System.arraycopy(sizes, startIndex, newSizes, 0, head);
        System.arraycopy(sizes, 0, newSizes, head, startIndex);
        System.arraycopy(keys, startIndex, newKeys, 0, head);
        System.arraycopy(keys, 0, newKeys, head, startIndex);
        timesUs = newTimes;
        flags = newFlags;
        positions = newPositions;
        sizes = newSizes;
        keys = newKeys;
        startIndex = 0;
        endIndex = capacity;
        capacity = newCapacity;
    }
}
