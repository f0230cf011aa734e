/*
 * Holds one stream's chunk id codes and parallel arrays of byte offsets and time values, and turns
 * them into seek points for a requested time in microseconds.
 */
package app.ads4;

import extractor.PlaybackPosition.SeekPoints;
import extractor.SeekPoint;

public final class StreamTrack {
   public final int codec;
   public long[] offsets;
   public final Output output;
   public final long durationUs;
   public final int timeScale;
   public int remaining;
   public int writeIndex;
   public int sampleIndex;
   public int[] times;
   public int sizeHint;
   public int sampleCounter;
   public final int tagCode;

   public StreamTrack(int index, int type, long durationUs, int timeScale, Output output) {
      // Any type other than 1 is treated as type 2.
      if (type != 1) {
         type = 2;
      }

      this.durationUs = durationUs;
      this.timeScale = timeScale;
      this.output = output;
      // Little-endian chunk ids: two ASCII digits of the stream index followed by a type code.
      int typeCode = type == 2 ? 1667497984 : 1651965952;
      // Example: index 12 gives 49 | 50 << 8, the bytes '1' then '2'.
      int indexCode = index / 10 + 48 | index % 10 + 48 << 8;
      this.codec = typeCode | indexCode;
      // Tracks that are not type 2 get -1.
      this.tagCode = type == 2 ? indexCode | 0x62640000 : -1;
      this.offsets = new long[512];
      this.times = new int[512];
   }

   public final SeekPoints getSeekPoints(long timeUs) {
      long duration = this.durationUs * 1 / this.timeScale;
      // Example: durationUs 1000000 and timeScale 25 give 40000, so timeUs 100000 maps to 2.
      int targetSampleIndex = (int)(timeUs / duration);
      // Finds the last entry at or before the target.
      int sampleIndex = Util.binarySearchFloor(this.times, targetSampleIndex, true, true);
      SeekPoint seekPoint = this.getSeekPoint(sampleIndex);
      // An exact match returns one point twice; otherwise it is paired with the following entry
      // while that index is within the array.
      return this.times[sampleIndex] == targetSampleIndex
         ? new SeekPoints(seekPoint, seekPoint)
         : new SeekPoints(
            seekPoint,
            sampleIndex + 1 < this.offsets.length ? this.getSeekPoint(sampleIndex + 1) : seekPoint
         );
   }

   public final SeekPoint getSeekPoint(int i) {
      long time = this.times[i];
      long timeUs = this.durationUs * time / this.timeScale;
      long offset = this.offsets[i];
      return new SeekPoint(timeUs, offset);
   }
}
