/*
 * Exposes the start of a byte array: size answers length, and bounds checks use length instead of
 * the array's length.
 */
package app.measurement3;

/**
 * A ByteString over the first length bytes of an array.
 */
public final class ByteStringSlice extends ByteString {
    public final int length;

    public ByteStringSlice(byte[] bytes, int length) {
        super(bytes);
        // Rejects a length that runs past the end of the array when the slice is built.
        ByteString2.checkBounds(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        ByteString2.checkBounds(index, index + 1, length);
        return bytes[index];
    }

    @Override
    public final byte byteAtFast(int index) {
        // This skips the bounds check, so callers must keep the index below length themselves.
        return bytes[index];
    }

    @Override
    public final int size() {
        return length;
    }
}
