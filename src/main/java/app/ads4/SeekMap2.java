package app.ads4;

import extractor.PlaybackPosition;

/**
 * A seek map that also maps a byte position back to its time, and knows where the stream data
 * ends (SeekMap4 is one, over a table of times and offsets).
 */
public interface SeekMap2 extends PlaybackPosition {
    long getTimeUs(long position);

    long getDataEnd();
}
