package app.dialog;

import java.util.Arrays;

/**
 * Bytes such as a signing certificate, compared by content. The prefix given to the constructor
 * makes the hash code, so that it can be had without loading all the bytes.
 */
public abstract class ByteSource {
    private final int hash;

    public ByteSource(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSource && ((ByteSource) o).hash == hash
                && Arrays.equals(((ByteSource) o).getBytes(), getBytes());
    }
}
