/*
 * Presents a ByteBuffer as a sequential, closeable read source that also supports random-access
 * slicing. The constructor duplicates the buffer, so this source's position and limit move
 * independently of the caller's while the bytes stay shared.
 */
package app.ads4;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource implements Closeable {

  public final ByteBuffer buffer;

  public ByteBufferDataSource(ByteBuffer buffer) {
    this.buffer = buffer.duplicate();
  }

  @Override
  public final void close() throws IOException {}

  public final long getPosition() throws IOException {
    return this.buffer.position();
  }

  /**
   * Returns a view of length bytes starting at position without moving the read position. For
   * example, slice(10, 4) on a source at position 0 covers bytes 10 to 13 and leaves the position
   * at 0.
   */
  public final ByteBuffer slice(long position, long length) throws IOException {
    int savedPosition = this.buffer.position();
    ((Buffer) this.buffer).position((int) position);
    ByteBuffer slice = this.buffer.slice();
    ((Buffer) slice).limit((int) length);
    ((Buffer) this.buffer).position(savedPosition);
    return slice;
  }

  public final int read(ByteBuffer target) throws IOException {
    int available = this.buffer.remaining();
    int requested;
    // At end of data, returns -1 only if the target still has room; an exhausted source with a
    // full target falls through and returns 0.
    if (available == 0) {
      requested = target.remaining();
      if (requested > 0) {
        return -1;
      }
    }

    requested = target.remaining();
    available = this.buffer.remaining();
    // Copies min(target room, bytes left); for example, 100 bytes requested with 30 left reads 30
    // and advances both buffers by 30.
    int count = Math.min(requested, available);
    byte[] bytes = new byte[count];
    this.buffer.get(bytes);
    target.put(bytes);

    return count;
  }
}
