package app.ads4;

import java.util.Arrays;

/** Collects an MPEG-2 video sequence header and its first extension, start codes included. */
public final class SequenceHeaderBuffer {
    /** The 00 00 01 prefix of every start code. */
    public static final byte[] START_CODE = {0, 0, 1};

    public boolean filling;
    public int length;
    public int extensionOffset;
    public byte[] data = new byte[128];

    /** Appends bytes[offset, limit) while a header is being filled; grows the buffer as needed. */
    public final void append(int offset, int limit, byte[] bytes) {
        if (!filling) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            data = Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(bytes, offset, data, length, readLength);
        length += readLength;
    }
}
