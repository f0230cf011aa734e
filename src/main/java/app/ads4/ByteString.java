/*
 * Wraps a copy of a byte array and gives it value equality, content-based hashing and a hex string
 * form.
 */
package app.ads4;

import java.util.Arrays;

public final class ByteString {
    public final byte[] bytes;

    /**
     * Copies the first i bytes into a fresh array, so later changes to the caller's array do not
     * affect this instance. An i larger than data.length makes arraycopy throw.
     */
    public ByteString(byte[] data, int i) {
        byte[] copy = new byte[i];
        this.bytes = copy;
        System.arraycopy(data, 0, copy, 0, i);
    }

    public static ByteString copyFrom(byte[] data) {
        if (data != null) {
            return new ByteString(data, data.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteString)) {
            return false;
        }
        // Compares contents, so two instances copied from equal bytes are equal and hash alike.
        return Arrays.equals(((ByteString) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return app.query.QueryOperators.concat3("Bytes(", Hex.encode(this.bytes), ")");
    }
}
