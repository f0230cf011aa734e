/*
 * Converts between time and byte position for constant-bitrate data that starts at
 * firstFramePosition, aligning seek offsets to whole frames. With an unknown input length, the
 * duration stays unknown and every seek goes to the first frame.
 */
package extractor;

/** Seeking in a stream of equal-sized frames at a constant bitrate: a time maps to a frame's byte. */
public final class ConstantBitrateSeekMap implements PlaybackPosition {
    public final long inputLength;
    public final long firstFramePosition;
    public final int bitrate;
    public final int frameSize;
    public final long dataSize;
    public final long durationUs;

    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        this.bitrate = bitrate;
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        if (inputLength == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFramePosition;
            this.durationUs = timeUsAt(inputLength);
        }
    }

    public long timeUsAt(long position) {
        // For example, 16,000 bytes past the first frame at 128,000 bits per second gives 16,000 *
        // 8,000,000 / 128,000 = 1,000,000 us.
        return Math.max(0L, position - firstFramePosition) * 8L * 1000000L / bitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataSize == -1) {
            SeekPoint start = new SeekPoint(0L, firstFramePosition);
            return new SeekPoints(start, start);
        }
        long offset = timeUs * bitrate / (8L * 1000000L);
        offset = offset / frameSize * frameSize;
        // Clamps to the last whole frame, so a time past the end still seeks inside the data.
        offset = Math.max(0L, Math.min(offset, dataSize - frameSize));
        long position = firstFramePosition + offset;
        SeekPoint point = new SeekPoint(timeUsAt(position), position);
        // A single point when the frame's time reaches the target or no later frame fits in the
        // input; otherwise the next frame is offered as the second point.
        if (point.timeUs >= timeUs || position + frameSize >= inputLength) {
            return new SeekPoints(point, point);
        }
        long next = position + frameSize;
        return new SeekPoints(point, new SeekPoint(timeUsAt(next), next));
    }
}
