/*
 * Lets a byte array act as a hash key compared by content, with equals and hashCode both based on
 * the Arrays content functions.
 */
package app.ads4;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ByteArrayKey.class == obj.getClass()) {
            return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding 31 shifts every hash equally, so equal contents still match; a null array hashes
        // to 31.
        return Arrays.hashCode(this.bytes) + 31;
    }
}
