package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SegmentWriter: a whole section becomes one sample once the timeline knows time and offset. */
@RunWith(RobolectricTestRunner.class)
public class SegmentWriterTest {

    @Test
    public void samplesWaitForTheOffsetAndTheFormatCarriesIt() {
        SampleRecorder track = new SampleRecorder();
        SampleTimeline timeline = new SampleTimeline(1000);
        SegmentWriter writer = new SegmentWriter("application/x-scte35");
        writer.init(timeline, track, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        assertEquals(1, track.formats.size());
        assertEquals("application/x-scte35", track.formats.get(0).sampleMimeType);

        // No sample time has set the offset yet: the section is dropped.
        writer.consume(new ByteReader(new byte[5]));
        assertEquals(0, track.samples.size());

        timeline.adjustSampleTimestamp(400);
        writer.consume(new ByteReader(new byte[5]));
        writer.consume(new ByteReader(new byte[3]));
        // The format is re-announced once, with the offset (1000 - 400), before the first sample.
        assertEquals(2, track.formats.size());
        assertEquals(600, track.formats.get(1).subsampleOffsetUs);
        assertEquals(2, track.samples.size());
        assertArrayEquals(new long[] {1000, 1, 5}, track.samples.get(0));
        assertArrayEquals(new long[] {1000, 1, 3}, track.samples.get(1));
    }
}
