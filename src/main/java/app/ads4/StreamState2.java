/*
 * Mutable state holder with parallel arrays for sizes, times, indexes, offsets and two flag sets.
 * It also holds counters, start and end offsets, a header, an optional source reference and a byte
 * reader.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class StreamState2 {

  public long startOffset;
  public long endOffset;
  public long totalSize;

  public long[] sizes = new long[0];
  public long[] times = new long[0];
  public int[] indexes = new int[0];
  public int[] offsets = new int[0];
  public boolean[] flagsClass = new boolean[0];
  public boolean[] flagsBreak = new boolean[0];
  public int count;
  public int level;
  public boolean flagWhile;
  public boolean flagCatch;
  public boolean flagSuper;

  public FragmentHeader header;
  @Nullable public TrackSourceInfo sourceRef;

  public final ByteReader buffer = new ByteReader();
}
