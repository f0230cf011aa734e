/*
 * Views a window of a byte array as a ProtoField, with reads and copies shifted by offset.
 */
package app.ads4;

public final class ByteSlice extends ProtoField {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The window is range-checked once here, so later reads only add offset; for example,
        // offset 4 and length 3 make index 2 read bytes[6].
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Checks against the window length first; byteAt below skips this check and relies on the
        // array's own bounds.
        ByteSequence.checkIndex(index, this.length);
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final void copyTo(int sourceIndex, int targetIndex, int count, byte[] target) {
        System.arraycopy(this.bytes, this.offset + sourceIndex, target, targetIndex, count);
    }
}
