package app.ads4;

import java.nio.ByteBuffer;

/**
 * Reads the media duration from the MP4 header in a precache buffer: the 'mvhd' box inside the
 * top-level 'moov' box, as duration / timescale in milliseconds. 0 while the header is not in
 * the buffer yet (the bytes from 0 to the buffer's position are searched).
 */
public final class BufferSizer {
    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    public final long sizeOf(ByteBuffer buffer) {
        int end = buffer.position();
        int moov = findBox(buffer, 0, end, MOOV);
        if (moov < 0) {
            return 0L;
        }
        int moovEnd = (int) Math.min(end, moov + (buffer.getInt(moov) & 0xffffffffL));
        int mvhd = findBox(buffer, moov + 8, moovEnd, MVHD);
        // version(1) + flags(3), then the times: 32-bit in version 0, 64-bit in version 1.
        if (mvhd < 0 || mvhd + 12 > end) {
            return 0L;
        }
        int version = buffer.get(mvhd + 8) & 0xff;
        long timescale;
        long duration;
        if (version == 1) {
            if (mvhd + 40 > end) {
                return 0L;
            }
            timescale = buffer.getInt(mvhd + 28) & 0xffffffffL;
            duration = buffer.getLong(mvhd + 32);
        } else {
            if (mvhd + 28 > end) {
                return 0L;
            }
            timescale = buffer.getInt(mvhd + 20) & 0xffffffffL;
            duration = buffer.getInt(mvhd + 24) & 0xffffffffL;
        }
        return timescale == 0L || duration < 0L ? 0L : duration * 1000L / timescale;
    }

    /** Offset of the first box of the given type between start and end, walking box sizes; -1 if none. */
    private static int findBox(ByteBuffer buffer, int start, int end, int type) {
        int offset = start;
        while (offset + 8 <= end) {
            long size = buffer.getInt(offset) & 0xffffffffL;
            if (buffer.getInt(offset + 4) == type) {
                return offset;
            }
            if (size == 1L && offset + 16 <= end) {
                size = buffer.getLong(offset + 8);
            }
            if (size < 8L) {
                return -1;
            }
            offset += (int) Math.min(size, Integer.MAX_VALUE);
            if (offset < 0) {
                return -1;
            }
        }
        return -1;
    }
}
