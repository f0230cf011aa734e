/*
 * Pool of reusable byte arrays whose total size is capped at 4096 bytes. getBuffer hands back the
 * first pooled array, in comparator order, that is long enough, or a new array. Two lists hold the
 * same arrays: pooledBuffers keeps insertion order for eviction, and sortedBuffers keeps
 * comparator order for lookup.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool {

  public static final ByteArrayLengthComparator COMPARATOR = new ByteArrayLengthComparator();

  public final ArrayList<byte[]> pooledBuffers = new ArrayList<>();
  public final ArrayList<byte[]> sortedBuffers = new ArrayList<>(64);
  public int currentSize = 0;

  /**
   * The array returned can be longer than the length asked for.
   */
  public final synchronized byte[] getBuffer(int length) {
    for (int i = 0; i < sortedBuffers.size(); i++) {
      byte[] buffer = sortedBuffers.get(i);
      if (buffer.length >= length) {
        currentSize -= buffer.length;
        sortedBuffers.remove(i);
        pooledBuffers.remove(buffer);
        return buffer;
      }
    }
    return new byte[length];
  }

  public final synchronized void recycle(byte[] buffer) {
    // A single array over 4096 bytes would exceed the whole cap, so it is dropped rather than
    // pooled.
    if (buffer == null || buffer.length > 4096) {
      return;
    }
    pooledBuffers.add(buffer);
    int pos = Collections.binarySearch(sortedBuffers, buffer, COMPARATOR);
    if (pos < 0) {
      // binarySearch returns minus the insertion point minus one when no match exists; for example
      // -3 becomes index 2.
      pos = -pos - 1;
    }
    sortedBuffers.add(pos, buffer);
    currentSize += buffer.length;
    trimToSize();
  }

  public final synchronized void trimToSize() {
    while (currentSize > 4096) {
      // Eviction removes the oldest recycled array first, whatever its size, until the total is
      // back within the cap.
      byte[] oldest = pooledBuffers.remove(0);
      sortedBuffers.remove(oldest);
      currentSize -= oldest.length;
    }
  }
}
