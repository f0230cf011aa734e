/*
 * Walks a ConcatByteSequence byte by byte. A TreeIterator yields its pieces, each piece is read
 * through its own SequenceIterator, and current moves on as soon as a piece runs out.
 */
package app.ads4;

import java.util.NoSuchElementException;

/** Adapts a TreeIterator (which operates on Leaves) to a ByteIterator. */
public final class FlatIterator extends ByteIterator {
  public final TreeIterator outer;
  public ByteIterator current;

  public FlatIterator(ConcatByteSequence rope) {
    super(1);
    outer = new TreeIterator(rope);
    // Priming here lets hasNext() be a plain null check; a rope with no pieces leaves current null
    // at once.
    current = advance();
  }

  @Override
  public byte nextByte() {
    if (current == null) {
      throw new NoSuchElementException();
    }
    byte b = current.nextByte();
    // Moving on right after a piece's last byte spares hasNext() any look-ahead.
    if (!current.hasNext()) {
      current = advance();
    }
    return b;
  }

  public SequenceIterator advance() {
    if (outer.hasNext()) {
      return new SequenceIterator(outer.next());
    } else {
      return null;
    }
  }

  @Override
  public boolean hasNext() {
    return current != null;
  }
}
