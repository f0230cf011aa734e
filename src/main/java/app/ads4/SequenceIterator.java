/*
 * Walks a ByteSequence from index 0 up to the size read at construction, one byte per call through
 * internalByteAt.
 */
package app.ads4;

import java.util.NoSuchElementException;

/** Iterates the bytes of one ByteSequence in order. */
public final class SequenceIterator extends ByteIterator {
    public final ByteSequence sequence;
    public final int limit;
    public int position;

    public SequenceIterator(ByteSequence sequence) {
        super(0);
        this.sequence = sequence;
        this.limit = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final byte nextByte() {
        // Past the end it throws NoSuchElementException, as Iterator requires, and never reads out
        // of range.
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return sequence.internalByteAt(position++);
    }
}
