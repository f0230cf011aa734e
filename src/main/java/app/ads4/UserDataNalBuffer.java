package app.ads4;

import java.util.Arrays;

/** Collects the units of one start code type, from their 00 00 01 prefix up to the next start code. */
public final class UserDataNalBuffer {
    public final int targetType;
    public boolean filling;
    public boolean completed;
    public byte[] data;
    public int length;

    public UserDataNalBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[3 + 128];
        this.data[2] = 1;
    }

    public final void reset() {
        filling = false;
        completed = false;
    }

    /** A unit of the given type starts: filling begins only when it is the target type. */
    public final void start(int type) {
        Checks.checkState(!filling);
        filling = type == targetType;
        if (filling) {
            length = 3;
            completed = false;
        }
    }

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

    /** Ends the unit, dropping the trailing bytes that belong to the next start code; false when none was filling. */
    public final boolean finish(int discardPadding) {
        if (!filling) {
            return false;
        }
        length -= discardPadding;
        filling = false;
        completed = true;
        return true;
    }
}
