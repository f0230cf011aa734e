/*
 * Maps times to byte positions in a stream read at a constant rate, so time and position are
 * linear: microseconds = bytes × 8 × 1,000,000 / bytesPerFrame, which treats bytesPerFrame as a
 * bit rate. The constructor's first argument lands in the dataStartPosition field and its second
 * in dataStartOffset. dataLength is the first minus the second, or -1 when the first is -1. In
 * that case the map is unseekable and its duration is the unset constant.
 */
package app.ads4;

import extractor.PlaybackPosition.SeekPoints;
import extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap2 {
  public final int bytesPerFrame;
  public final int blockSize;
  public final long dataLength;
  public final long dataStartOffset;
  public final long dataStartPosition;
  public final long durationUs;

  public ConstantBitrateSeekMap(long dataStartOffset, long dataStartPosition, MpegFrameHeader mp3Info)
  {
    int bytesPerFrame = mp3Info.bytesPerFrame;
    int frameSize = mp3Info.blockSize;
    this.dataStartPosition = dataStartOffset;
    this.dataStartOffset = dataStartPosition;
    // An unknown block size (-1) becomes 1, so the division in getSeekPoints never divides by zero.
    this.blockSize = frameSize == -1 ? 1 : frameSize;
    this.bytesPerFrame = bytesPerFrame;
    long durationUs;
    if (dataStartOffset == -1)
    {
      dataLength = -1;
      durationUs = -9223372036854775807L;
    } else {
      dataLength = (dataStartOffset - dataStartPosition);
      // For example, a dataLength of 160000 with bytesPerFrame 128000 gives 160000 × 8,000,000 /
      // 128000 = 10,000,000 µs. A negative length is clamped to 0 first.
      durationUs = (Math.max(0, dataLength) * 8 * 1000000) / bytesPerFrame;
    }
    this.durationUs = durationUs;
  }

  @Override
  public final long getDataEnd()
  {
    return -1;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs)
  {
    if (dataLength != -1)
    {
      long bytes = (bytesPerFrame * timeUs) / 8000000;
      long frameSize = blockSize;
      // Rounds down to a block boundary, then clamps to the start of the last whole block. For
      // example, timeUs 5,000,000 with bytesPerFrame 128000 gives 80000 bytes, and a blockSize of
      // 417 aligns that to 79647.
      long position = (bytes / frameSize) * frameSize;
      if (dataLength != -1)
        position = Math.min(position, dataLength - frameSize);
      long seekPosition = Math.max(position, 0) + dataStartOffset;
      long seekTimeUs = (Math.max(seekPosition - dataStartOffset, 0) * 8 * 1000000) / bytesPerFrame;
      SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
      // When the aligned point falls before the requested time (79647 bytes maps back to 4,977,937
      // µs), the next block is offered as a second point, but only if it starts before
      // dataStartPosition.
      if ((dataLength != -1) && (seekTimeUs < timeUs))
      {
        long nextPosition = seekPosition + blockSize;
        if (nextPosition < dataStartPosition)
        {
          long nextTimeUs = (8 * 1000000 * Math.max(nextPosition - dataStartOffset, 0)) / bytesPerFrame;
          SeekPoint point1 = new SeekPoint(nextTimeUs, nextPosition);
          return new SeekPoints(seekPoint, point1);
        }
      }
      return new SeekPoints(seekPoint, seekPoint);
    }
    SeekPoint point = new SeekPoint(0, dataStartOffset);
    return new SeekPoints(point, point);
  }

  @Override
  public final boolean isSeekable()
  {
    return dataLength != -1;
  }

  @Override
  public final long getDurationUs()
  {
    return durationUs;
  }

  @Override
  public final long getTimeUs(long time_us)
  {
    long bytes = Math.max(time_us - dataStartOffset, 0);
    return (8 * 1000000 * bytes) / bytesPerFrame;
  }
}
