/*
 * Adapts a primitive byte source to Iterator: subclasses supply nextByte and hasNext, and next
 * boxes the byte.
 */
package app.ads4;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public final int index;

    public ByteIterator(int index) {
        this.index = index;
    }

    public abstract byte nextByte();

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        // Both branches throw UnsupportedOperationException, so removal is refused whatever the
        // index.
        switch (index) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
