/*
 * Chunk boundaries are zero-width separators, so no characters are dropped between chunks.
 */
package app.ads4;

/** Splits sequences of characters into chunks of 4000 characters. */
public final class ChunkedStringIterator extends SplittingIterator {

  public ChunkedStringIterator(AdSourceHolder config, CharSequence toSplit) {
    super(config, toSplit);
  }

  @Override
  public final int separatorStart(int start) {
    // Example: for 9000 characters, starts 0 and 4000 give 4000 and 8000, and start 8000 gives -1,
    // which ends the splitting.
    int nextChunk = start + 4000;
    return nextChunk < input.length() ? nextChunk : -1;
  }

  @Override
  public final int separatorEnd(int separatorPosition) {
    return separatorPosition;
  }
}
