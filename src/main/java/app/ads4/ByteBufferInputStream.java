/*
 * Streams the bytes of a list of ByteBuffers in order, from each buffer's position up to its
 * limit, while leaving the buffer's own position as it was. Heap buffers are read through their
 * backing array. Direct buffers are read through a raw address from UnsafeMemory for single bytes
 * and through a bulk get for ranges. nextBuffer and advance keep currentIndex, currentPosition and
 * the per-buffer fields in step, and the stream ends once currentIndex reaches bufferCount.
 */
package app.ads4;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/** Implementation of {@link InputStream} that wraps a list of ByteBuffers. */
public final class ByteBufferInputStream extends InputStream {
  public Iterator<ByteBuffer> buffers;
  public int bufferCount;
  public int currentIndex;
  public ByteBuffer currentBuffer;
  public int currentPosition;
  public boolean isArray;
  public long currentAddress;

  public byte[] array;
  public int arrayOffset;

  public ByteBufferInputStream(ArrayList<ByteBuffer> buffers) {
    this.buffers = buffers.iterator();

    this.bufferCount = 0;
    for (ByteBuffer buffer : buffers) {
      this.bufferCount++;
    }

    // Starts at -1 so that the first nextBuffer call lands on index 0.
    this.currentIndex = -1;

    // With an empty list, currentIndex equals bufferCount (both 0), so every read returns -1;
    // EMPTY_BUFFER keeps currentBuffer non-null.
    if (!nextBuffer()) {
      this.currentBuffer = HashUtil.EMPTY_BUFFER;
      this.currentIndex = 0;
      this.currentPosition = 0;
      this.currentAddress = 0;
    }
  }

  public final void advance(int numBytes) {
    currentPosition += numBytes;
    // Moves on exactly when the limit is reached; after the last buffer, nextBuffer only raises
    // currentIndex to bufferCount, which marks end of stream.
    if (currentPosition == currentBuffer.limit()) {
      nextBuffer();
    }
  }

  public final boolean nextBuffer() {
    // Increments even when no buffer is left, so the index reaches bufferCount at the end.
    currentIndex++;

    if (!buffers.hasNext()) {
      return false;
    }

    currentBuffer = buffers.next();
    currentPosition = currentBuffer.position();
    if (currentBuffer.hasArray()) {
      isArray = true;
      array = currentBuffer.array();
      arrayOffset = currentBuffer.arrayOffset();
    } else {
      isArray = false;
      currentAddress = UnsafeMemory.accessor.getLong(UnsafeMemory.ADDRESS_OFFSET, currentBuffer);
      array = null;
    }

    return true;
  }

  @Override
  public final int read() throws IOException {
    if (currentIndex == bufferCount) {
      return -1;
    }

    int result;
    if (isArray) {
      result = array[currentPosition + arrayOffset];
      advance(1);
    } else {
      result = UnsafeMemory.getByte(currentPosition + currentAddress);
      advance(1);
    }

    // The mask maps the signed byte into 0..255, so a byte of -1 becomes 255 and cannot be
    // mistaken for the -1 end marker.
    return result & 0xFF;
  }

  @Override
  public final int read(byte[] output, int offset, int length) throws IOException {
    if (currentIndex == bufferCount) {
      return -1;
    }

    // Copies at most what is left in the current buffer: with 3 bytes left and length 10, 3 bytes
    // are copied and returned, and the next call continues in the next buffer.
    int remaining = currentBuffer.limit() - currentPosition;
    if (length > remaining) {
      length = remaining;
    }

    if (isArray) {
      System.arraycopy(array, currentPosition + arrayOffset, output, offset, length);
      advance(length);
    } else {
      // The position is moved only for the bulk get and then restored, so the buffer's own
      // position is unchanged.
      int oldPosition = currentBuffer.position();
      currentBuffer.position(currentPosition);
      currentBuffer.get(output, offset, length);
      currentBuffer.position(oldPosition);
      advance(length);
    }

    return length;
  }
}
