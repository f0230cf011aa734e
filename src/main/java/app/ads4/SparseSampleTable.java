/*
 * Per-sample table for one track holding byte offsets, sizes, timestamps and flags, with a lookup
 * for the first flagged sample at or after a time. The constructor requires all four arrays to be
 * the same length. It stores the arrays without copying them and sets bit 536870912 in the
 * caller's flags array.
 */
package app.ads4;

import java.util.Arrays;

public final class SparseSampleTable {
  public final long durationUs;
  public final int[] flags;
  public final Track track;
  public final int trackType;
  public final long[] offsets;
  public final int[] sizes;
  public final int sampleCount;
  public final long[] timesUs;

  public SparseSampleTable(Track track,
      long[] times,
      int[] sizes,
      int count,
      long[] units,
      int[] amounts,
      long span) {
    int length3 = sizes.length;
    int length = units.length;
    Preconditions.checkArgument(length3 == length);
    int length22 = times.length;
    Preconditions.checkArgument(length22 == length);
    int length4 = amounts.length;
    Preconditions.checkArgument(length4 == length);
    this.track = track;
    // The parameter names differ from the fields: times becomes offsets, count becomes trackType,
    // units becomes timesUs, and amounts becomes flags.
    this.offsets = times;
    this.sizes = sizes;
    this.trackType = count;
    this.timesUs = units;
    this.flags = amounts;
    this.durationUs = span;
    this.sampleCount = length22;
    // Mark the last sample
    if (length4 > 0) {
      int last = length4 - 1;
      amounts[last] = amounts[last] | 536870912;
    }
  }

  /**
   * timesUs must be sorted ascending for the binary search. The method returns the first index at
   * or after the match whose flag has bit 1 set, or -1 if none does.
   */
  public final int findSyncSample(long values) {
    long[] times = this.timesUs;
    int version = Util.SDK_INT;
    int binarySearch = Arrays.binarySearch(times, values);
    int next;
    if (binarySearch >= 0) {
      // Move to the last entry with an equal time
      do {
        next = binarySearch + 1;
        if (next >= times.length) {
          break;
        }
        binarySearch = next;
      } while (times[next] == values);
      binarySearch = next - 1;
    } else {
      // A miss gives the insertion point. For a search of 15 in {0,10,10,20}, the search returns
      // -4, and ~(-4) gives 3.
      binarySearch = ~binarySearch;
    }
    for (int index = binarySearch; index < this.timesUs.length; index++) {
      if ((this.flags[index] & 1) != 0) {
        return index;
      }
    }
    return -1;
  }
}
