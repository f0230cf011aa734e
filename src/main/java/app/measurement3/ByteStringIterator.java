/*
 * Iterates over the bytes from index 0 up to size(), boxing each one. It reads size() again on
 * every call.
 */
package app.measurement3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a ByteString2's bytes in order.
 */
public final class ByteStringIterator implements Iterator<Byte> {
    public final ByteString2 bytes;
    public int position;

    public ByteStringIterator(ByteString2 bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean hasNext() {
        return position < bytes.size();
    }

    @Override
    public final Byte next() {
        // Going past the end throws NoSuchElementException, as Iterator requires, before byteAt is
        // reached.
        if (position >= bytes.size()) {
            throw new NoSuchElementException();
        }
        return bytes.byteAt(position++);
    }
}
