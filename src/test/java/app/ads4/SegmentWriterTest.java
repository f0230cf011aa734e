/*
 * Checks that SegmentWriter drops sections while its SampleTimeline has no offset. After that, it
 * writes each later section as one sample stamped with the timeline's time and announces its
 * format again, now carrying that offset. One Track object acts as both scheduler and output: it
 * hands itself back for every track id, keeps each announced format and logs sample times and
 * sizes. The order init, consume, adjustSampleTimestamp, consume matters, since the offset only
 * exists after the timestamp adjustment.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import extractor.PlaybackPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SegmentWriter: a whole section becomes one sample once the timeline knows time and offset. */
@RunWith(RobolectricTestRunner.class)
public class SegmentWriterTest {

    /** Records what the writer hands its track output. */
    private static final class Track implements Output, RenderScheduler {
        /**
         * Every format the writer announces, in order; index 0 comes from init and index 1 from
         * the first sample written after the offset is known.
         */
        final List<MediaFormat2> formats = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();

        @Override
        public Output resolveSize(int id, int type) {
            return this;
        }

        @Override
        public void submit(PlaybackPosition seekMap) {
        }

        @Override
        public void release() {
        }

        @Override
        public void format(MediaFormat2 format) {
            formats.add(format);
        }

        @Override
        public void sampleData(int length, ByteReader data) {
            // Advances past the payload without copying it, so only the metadata call's size
            // records the sample.
            data.setPosition(data.position + length);
        }

        @Override
        public int readSampleData(DataReader input, int length, boolean allowEndOfInput) {
            return 0;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, DrmInitData cryptoData) {
            times.add(timeUs);
            sizes.add(size);
        }
    }

    @Test
    public void samplesWaitForTheOffsetAndTheFormatCarriesIt() {
        Track track = new Track();
        // Built with 1000, the time both later samples are expected to carry.
        SampleTimeline timeline = new SampleTimeline(1000);
        SegmentWriter writer = new SegmentWriter("application/x-scte35");
        writer.init(timeline, track, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        assertEquals(1, track.formats.size());
        assertEquals("application/x-scte35", track.formats.get(0).sampleMimeType);

        // No sample time has set the offset yet: the section is dropped.
        writer.consume(new ByteReader(new byte[5]));
        assertEquals(0, track.times.size());

        timeline.adjustSampleTimestamp(400);
        writer.consume(new ByteReader(new byte[5]));
        writer.consume(new ByteReader(new byte[3]));
        // The format is re-announced once, with the offset (1000 - 400), before the first sample.
        assertEquals(2, track.formats.size());
        assertEquals(600, track.formats.get(1).subsampleOffsetUs);
        assertEquals(Arrays.asList(1000L, 1000L), track.times);
        assertEquals(Arrays.asList(5, 3), track.sizes);
    }
}
