package app.ads4;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Holds one input sample for a decoder: its bytes, timestamp, crypto details and flags.
 */
public class DecoderInputBuffer extends FlagSet {

  static {
    // Runs once, when the class is loaded.
    SdkRegistry.registerModule("media3.decoder");
  }

  @Nullable public ByteBuffer supplementalData;

  public boolean flagged;

  public long timeUs;

  /** The buffer's data, or {@code null} if none has been allocated yet. */
  @Nullable public ByteBuffer data;

  public final CryptoInfoHolder cryptoInfo;

  /** 1 allocates heap buffers, 2 direct buffers; any other value does not allow allocation. */
  public final int bufferMode;

  public DecoderInputBuffer(int bufferReplacementMode) {
    cryptoInfo = new CryptoInfoHolder();
    this.bufferMode = bufferReplacementMode;
  }

  /**
   * Ensures that {@code length} bytes can be written after the current position of the data.
   * If there is no allocation yet, a buffer of {@code length} bytes is allocated. Otherwise a
   * larger buffer is allocated if needed, and any existing contents are copied into it.
   *
   * @param length The length in bytes.
   */
  @EnsuresNonNull("data")
  public final void ensureSpaceForWrite(int length) {
    @Nullable ByteBuffer currentData = this.data;
    if (currentData == null) {
      this.data = createByteBuffer(length);
      return;
    }
    // Check whether the current buffer is sufficient.
    int capacity = currentData.capacity();
    int position = currentData.position();
    // For example, position 100 and length 50 need 150 bytes; with capacity 128 a new 150-byte
    // buffer is made, with no spare room.
    int requiredCapacity = position + length;
    if (capacity >= requiredCapacity) {
      this.data = currentData;
      return;
    }
    // Allocate a new buffer and copy the existing contents into it.
    ByteBuffer newData = createByteBuffer(requiredCapacity);
    // Keeps the byte order so multi-byte values read the same from the copy.
    newData.order(currentData.order());
    // After the copy, the new buffer's position equals the old one, so writing continues where it
    // stopped.
    if (position > 0) {
      ((Buffer) currentData).flip(); // Prepare the buffer for reading.
      newData.put(currentData);
    }
    // Replace the data with the new buffer.
    this.data = newData;
  }

  /**
   * Resets positions and limits but not contents; timeUs and cryptoInfo keep their values.
   */
  public void clear() {
    flags = 0;
    if (data != null) {
      ((Buffer)data).clear();
    }
    if (supplementalData != null) {
      ((Buffer)supplementalData).clear();
    }
    flagged = false;
  }

  /**
   * Any mode other than 1 or 2 throws, reporting the current capacity (0 if none) and the
   * requested length.
   */
  public final ByteBuffer createByteBuffer(int length) {
    if (bufferMode == 1) {
      return ByteBuffer.allocate(length);
    } else if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(length);
    } else {
      throw new BufferTooSmallException(data == null ? 0 : data.capacity(), length);
    }
  }

}
