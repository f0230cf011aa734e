/*
 * Reads a stream through a DataReader with a peek buffer in front, so bytes can be looked at ahead
 * and consumed later without reading the source twice. position counts consumed bytes. peekBuffer
 * holds peekBufferLength bytes read ahead, and peekBufferReadPosition is the peek cursor within
 * them, so the peek position is the sum of the two. Consuming calls drain the peek buffer first
 * and shift what remains to the front. Peeking calls grow the buffer and fill it from the source.
 * Source reads go through readFromDataSource, which handles interruption and end of input.
 */
package app.ads4;

import extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput, DataReader {

  /**
   * A resized buffer keeps at least 64 KiB free, and a buffer with more than 512 KiB to spare is
   * shrunk on discard.
   */
  private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;
  private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;

  static {
    SdkRegistry.registerModule("media3.extractor");
  }

  public final DataReader dataSource;
  public final byte[] scratchSpace;
  public final long streamLength;

  public long position;
  public byte[] peekBuffer;
  public int peekBufferReadPosition;
  public int peekBufferLength;

  public BufferedExtractorInput(DataReader dataSource, long position, long length) {
    this.dataSource = dataSource;
    this.position = position;
    this.streamLength = length;
    peekBuffer = new byte[64 * 1024];
    scratchSpace = new byte[4096];
  }

  /**
   * May return fewer bytes than asked. When peeked bytes exist, only those are returned; the
   * source is read only when none are buffered.
   */
  public final int read(int offset, int length, byte[] buffer) throws IOException {
    // Copy data from the peek buffer.
    int bytesRead = 0;
    if (peekBufferLength != 0) {
      bytesRead = Math.min(peekBufferLength, length);
      System.arraycopy(peekBuffer, 0, buffer, offset, bytesRead);
      discardPeekedBytes(bytesRead);
    }

    // Read data from the input if necessary.
    if (bytesRead == 0) {
      bytesRead = readFromDataSource(buffer, offset, length, 0, true);
    }

    // A -1 from end of input is returned but not added to position.
    advancePosition(bytesRead);
    return bytesRead;
  }

  public final boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // Copy data from the peek buffer.
    int bytesRead = 0;
    if (peekBufferLength != 0) {
      bytesRead = Math.min(peekBufferLength, length);
      System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
      discardPeekedBytes(bytesRead);
    }

    // Read data from the input if necessary.
    while (bytesRead < length && bytesRead != -1) {
      bytesRead = readFromDataSource(target, offset, length, bytesRead, allowEndOfInput);
    }

    advancePosition(bytesRead);
    return bytesRead != -1;
  }

  public final void peekFullyOrEnd(int offset, int length, byte[] target) throws IOException {
    readFullyOrEnd(target, offset, length, false);
  }

  public final void readFully(int offset, int length, byte[] target) throws IOException {
    peekFully(target, offset, length, false);
  }

  public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    if (!ensureSpaceForPeek(length, allowEndOfInput)) {
      return false;
    }
    // ensureSpaceForPeek has already moved the cursor past the requested bytes, so they are copied
    // from the length bytes just before it.
    System.arraycopy(peekBuffer, peekBufferReadPosition - length, target, offset, length);
    return true;
  }

  public final void skipFully(int length) throws IOException {
    ensureSpaceForPeek(length, false);
  }

  public final void skip(int length) throws IOException {
    skipInternal(length);
  }

  /** Peeks up to {@code length} bytes into {@code target}, or returns -1 at the end of input. */
  public final int peekBytes(int offset, int length, byte[] target) throws IOException {
    // Example: with a 65536-byte buffer, cursor 60000 and length 10000, the need is 70000, so the
    // buffer grows. constrainValue is given 131072 with bounds 135536 and 594288.
    int requiredLength = peekBufferReadPosition + length;
    if (requiredLength > peekBuffer.length) {
      int newPeekCapacity =
          Util.constrainValue(
              peekBuffer.length * 2,
              requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE,
              requiredLength + PEEK_MAX_FREE_SPACE);
      peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
    }

    int bytesPeeked;
    int peekBufferRemainingBytes = peekBufferLength - peekBufferReadPosition;
    // The source is read only when every buffered byte has been peeked. Otherwise the call returns
    // at most the buffered remainder and never mixes the two.
    if (peekBufferRemainingBytes == 0) {
      bytesPeeked =
          readFromDataSource(peekBuffer, peekBufferReadPosition, length, 0, true);
      if (bytesPeeked == -1) {
        return -1;
      }
      peekBufferLength += bytesPeeked;
    } else {
      bytesPeeked = Math.min(length, peekBufferRemainingBytes);
    }
    System.arraycopy(peekBuffer, peekBufferReadPosition, target, offset, bytesPeeked);
    peekBufferReadPosition += bytesPeeked;
    return bytesPeeked;
  }

  /**
   * Consumes one byte, from the peek buffer if any, else from the source into scratchSpace. It
   * returns the count consumed, or -1 at end of input.
   */
  public final int peek() throws IOException {
    int skipBytes = Math.min(peekBufferLength, 1);
    discardPeekedBytes(skipBytes);
    if (skipBytes == 0) {
      skipBytes = readFromDataSource(scratchSpace, 0, Math.min(1, scratchSpace.length), 0, true);
    }
    advancePosition(skipBytes);
    return skipBytes;
  }

  public final boolean ensureSpaceForPeek(int length, boolean allowEndOfInput) throws IOException {
    int requiredLength = peekBufferReadPosition + length;
    if (requiredLength > peekBuffer.length) {
      // Grow the buffer so that it holds the peek request plus some free space.
      int newPeekCapacity =
          Util.constrainValue(
              peekBuffer.length * 2,
              requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE,
              requiredLength + PEEK_MAX_FREE_SPACE);
      peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
    }

    int bytesPeeked = peekBufferLength - peekBufferReadPosition;
    // Reads until length bytes lie beyond the cursor. peekBufferLength is kept as the cursor plus
    // the bytes available.
    while (bytesPeeked < length) {
      bytesPeeked = readFromDataSource(peekBuffer, peekBufferReadPosition, length, bytesPeeked,
          allowEndOfInput);
      if (bytesPeeked == -1) {
        return false;
      }
      peekBufferLength = peekBufferReadPosition + bytesPeeked;
    }

    peekBufferReadPosition += length;
    return true;
  }

  public final void skipInternal(int length) throws IOException {
    int skipped = Math.min(peekBufferLength, length);
    discardPeekedBytes(skipped);

    while (skipped < length
        && skipped != -1) {
      skipped =
          readFromDataSource(
              scratchSpace,
              -skipped,
              Math.min(length, skipped + scratchSpace.length),
              skipped,
              false);
    }

    advancePosition(skipped);
  }

  /**
   * Returns the running total so callers can loop. A -1 from the source means end of input only
   * when nothing was read in this request and allowEndOfInput is set; otherwise EOFException is
   * thrown. Example: 10 already read plus 5 now gives 15.
   */
  public final int readFromDataSource(byte[] target, int offset, int length, int bytesAlreadyRead,
      boolean allowEndOfInput) throws IOException {
    if (Thread.interrupted()) {
      throw new InterruptedIOException();
    }
    int bytesRead = dataSource.read(offset + bytesAlreadyRead, length - bytesAlreadyRead, target);
    if (bytesRead == -1) {
      if (bytesAlreadyRead == 0 && allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesAlreadyRead + bytesRead;
  }

  /**
   * Always resets the peek cursor to 0 and moves the remaining bytes to the front. Example: a
   * 655360-byte buffer left with 100000 bytes is below 655360 - 524288 = 131072, so it is replaced
   * by a 165536-byte buffer.
   */
  public final void discardPeekedBytes(int bytesToDiscard) {
    peekBufferLength -= bytesToDiscard;
    peekBufferReadPosition = 0;
    byte[] newPeekBuffer = peekBuffer;
    if (peekBufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
      newPeekBuffer = new byte[peekBufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    }
    System.arraycopy(peekBuffer, bytesToDiscard, newPeekBuffer, 0, peekBufferLength);
    peekBuffer = newPeekBuffer;
  }

  public final void advancePosition(int bytesRead) {
    if (bytesRead != -1) {
      position += bytesRead;
    }
  }

  @Override
  public final long getPeekPosition() {
    return position + peekBufferReadPosition;
  }

  public final long getReadPosition() {
    return position;
  }

  @Override
  public final long getLength() {
    return streamLength;
  }

  @Override
  public final void resetPeekPosition() {
    // Rewinds the peek cursor so buffered bytes can be peeked again; nothing is discarded.
    peekBufferReadPosition = 0;
  }

  // extractor.ExtractorInput, through the methods above that do each job.

  @Override
  public final long getPosition() {
    return getReadPosition();
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    return read(offset, length, buffer);
  }

  @Override
  public final void readFully(byte[] buffer, int offset, int length) throws IOException {
    readFullyOrEnd(buffer, offset, length, false);
  }

  @Override
  public final boolean readFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
    return readFullyOrEnd(buffer, offset, length, allowEnd);
  }

  @Override
  public final void skipBytes(int length) throws IOException {
    skip(length);
  }

  @Override
  public final void peekFullyAt(int offset, int length, byte[] buffer) throws IOException {
    peekFully(buffer, offset, length, false);
  }

  @Override
  public final boolean peekFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
    return peekFully(buffer, offset, length, allowEnd);
  }
}
