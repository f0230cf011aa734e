package app.measurement3;

import app.measurement.ResultSupplier;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

/**
 * Immutable sequence of bytes.
 */
public abstract class ByteString2 implements Iterable, Serializable {

    /** Empty {@code ByteString}. */
    public static final ByteString EMPTY = new ByteString(CharsetHolder.EMPTY_BYTES);

    /** Cached hash code; 0 until it has been computed. */
    public int hash = 0;

    static {
        // Reading the field makes sure PlatformCheck is initialized together with this class.
        int unused = PlatformCheck.state;
    }

    /**
     * Checks that {@code begin..end} lies within {@code size} and returns the length of the range.
     */
    public static int checkBounds(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public static ByteString copyFrom(int offset, int count, byte[] original) {
        checkBounds(offset, offset + count, original.length);
        byte[] bytes = new byte[count];
        System.arraycopy(original, offset, bytes, 0, count);
        return new ByteString(bytes);
    }

    /**
     * Returns the number of bytes in this ByteString.
     * @return size of this {@code ByteString}
     */
    public abstract int size();

    /**
     * Gets the byte at the given index.
     *
     * @param index index of byte
     * @return the value
     */
    public abstract byte byteAt(int index);

    @Override
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">", Integer.toHexString(System.identityHashCode(this)), size(), size() <= 50 ? ResultSupplier.escapeBytes(this) : ResultSupplier.escapeBytes(flatten()).concat("..."));
    }

    public abstract String decodeWith(Charset charset);

    /**
     * Tells whether this {@code ByteString} represents a well-formed UTF-8 byte sequence.
     */
    public abstract boolean isValidUtf8();

    @Override
    public abstract boolean equals(Object left);

    public abstract int partialHash(int minimumSizeThreshold, int maximumAllowed);

    /**
     * Returns a flattened version of this object.
     */
    public abstract ByteString flatten();

    /**
     * Writes the bytes of this {@code ByteString} to the given output.
     */
    public abstract void writeTo(CodedOutput out) throws IOException;

    /**
     * Gets the byte at the given index.
     *
     * @param index index of byte
     * @return the value
     */
    public abstract byte byteAtFast(int index);
}
