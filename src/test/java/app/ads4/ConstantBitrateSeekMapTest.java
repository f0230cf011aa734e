package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import extractor.PlaybackPosition.SeekPoints;

import org.junit.Test;

/** The MP3 constant-bitrate seek map: block-aligned seek points around a time, and an unknown length. */
public class ConstantBitrateSeekMapTest {
    @Test
    public void seeksToTheBlockBeforeTheTimeAndOffersTheNextOne() {
        // 100000 data bytes after a 1000-byte header, 128 kbit/s, 417-byte frames.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(101000L, 1000L, new MpegFrameHeader(128000, 417));
        assertTrue(map.isSeekable());
        assertEquals(6250000L, map.getDurationUs());
        SeekPoints points = map.getSeekPoints(1000000L);
        assertEquals(16846L, points.first.position);
        assertEquals(990375L, points.first.timeUs);
        assertEquals(17263L, points.second.position);
        assertEquals(1016437L, points.second.timeUs);
        assertEquals(1016437L, map.getTimeUs(17263L));
        // A time past the end seeks to the last whole block.
        assertEquals(100583L, map.getSeekPoints(7000000L).first.position);
        // A time on a block boundary gives one point.
        SeekPoints exact = map.getSeekPoints(0L);
        assertSame(exact.first, exact.second);
        assertEquals(1000L, exact.first.position);
    }

    @Test
    public void anUnknownLengthCannotSeekAndStartsAtTheFirstFrame() {
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(-1L, 1000L, new MpegFrameHeader(128000, -1));
        assertFalse(map.isSeekable());
        assertEquals(-9223372036854775807L, map.getDurationUs());
        SeekPoints points = map.getSeekPoints(5000000L);
        assertSame(points.first, points.second);
        assertEquals(1000L, points.first.position);
        assertEquals(0L, points.first.timeUs);
    }
}
