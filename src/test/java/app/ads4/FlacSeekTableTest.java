package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import extractor.PlaybackPosition.SeekPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FLAC seek-table seek map (SeekCursor): the seek points around a time, shifted to file positions. */
@RunWith(RobolectricTestRunner.class)
public class FlacSeekTableTest {
    private static SeekCursor map(long[] sampleNumbers, long[] positions) {
        // 1000 Hz, so a sample number is a time in ms; the frames start at byte 42 of the file.
        FlacStreamInfo info = new FlacStreamInfo(4096, 4096, 0, 0, 1000, 2, 16, 3000L,
                new LongPairs(sampleNumbers, positions), null);
        return new SeekCursor(info, 42L);
    }

    @Test
    public void aTimeOnASeekPointGivesThatPointAndATimeBeforeTheFirstStartsAtTheFirstFrame() {
        SeekPoints exact = map(new long[] {0, 1000, 2000}, new long[] {0, 400, 800}).getSeekPoints(1000000L);
        assertSame(exact.first, exact.second);
        assertEquals(1000000L, exact.first.timeUs);
        assertEquals(442L, exact.first.position);
        // A time after the last seek point gives that point alone.
        SeekPoints late = map(new long[] {0, 1000, 2000}, new long[] {0, 400, 800}).getSeekPoints(2500000L);
        assertSame(late.first, late.second);
        assertEquals(842L, late.first.position);

        SeekPoints early = map(new long[] {500, 1500}, new long[] {100, 300}).getSeekPoints(200000L);
        assertEquals(0L, early.first.timeUs);
        assertEquals(42L, early.first.position);
        assertEquals(500000L, early.second.timeUs);
        assertEquals(142L, early.second.position);
    }
}
