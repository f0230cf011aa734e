package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import extractor.PlaybackPosition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** Container parsing brought in with the AC-3, program stream, FLV and AVI extractors. */
public class ContainerParsingTest {

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i));
        }
    }

    private static void be(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            out.write((int) (value >> (8 * i)));
        }
    }

    @Test
    public void ac3SyncFramesBecomeKeyFrameSamplesOfTheHeadersFormat() {
        assertEquals(128, Mp3Util.getFrameLength(0, 0));
        assertEquals(140, Mp3Util.getFrameLength(1, 1));
        assertEquals(-1, Mp3Util.getFrameLength(3, 0));
        // 48 kHz, 32 kbit/s (128-byte frames), bsid 8, stereo with LFE.
        byte[] frame = new byte[128];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[5] = 0x40;
        frame[6] = 0x44;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0x55);
        stream.write(frame, 0, 128);
        stream.write(frame, 0, 128);
        // A frame's sample ends when the next data comes.
        stream.write(0);
        SampleRecorder track = new SampleRecorder();
        Ac3Reader reader = new Ac3Reader(null);
        reader.createTracks(track, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        reader.onSeekPoint(4, 0L);
        reader.consume(new ByteReader(stream.toByteArray()));
        assertEquals("audio/ac3", track.format.sampleMimeType);
        assertEquals(3, track.format.channelCount);
        assertEquals(48000, track.format.sampleRate);
        assertEquals(2, track.samples.size());
        assertEquals(32000, track.samples.get(1)[0]);
        assertEquals(128, track.samples.get(1)[2]);
    }

    @Test
    public void nalBitsReadExpGolombCodesAndSkipEmulationPreventionBytes() {
        // 1 | 010 | 011 | 00100 | 011: ue 0, 1, 2, 3, then se of code 2 = -1.
        BitStreamReader bits = new BitStreamReader(new byte[] {(byte) 0xA6, 0x46, 0x00}, 0, 3);
        assertEquals(0, bits.readUnsignedExpGolomb());
        assertEquals(1, bits.readUnsignedExpGolomb());
        assertEquals(2, bits.readUnsignedExpGolomb());
        assertEquals(3, bits.readUnsignedExpGolomb());
        assertEquals(-1, bits.readSignedExpGolomb());
        BitStreamReader escaped = new BitStreamReader(new byte[] {0, 0, 3, (byte) 0xFF}, 0, 4);
        assertEquals(0, escaped.readBits(16));
        assertEquals(0xFF, escaped.readBits(8));
    }

    private static BufferedExtractorInput input(byte[] bytes) {
        int[] read = {0};
        return new BufferedExtractorInput((offset, length, buffer) -> {
            int count = Math.min(length, bytes.length - read[0]);
            if (count == 0) {
                return -1;
            }
            System.arraycopy(bytes, read[0], buffer, offset, count);
            read[0] += count;
            return count;
        }, 0, bytes.length);
    }

    private static void pack(ByteArrayOutputStream out, long scr) {
        be(out, 0x1BA, 4);
        be(out, 0x44L | ((scr >> 30) & 7) << 3 | (scr >> 28) & 3, 1);
        be(out, (scr >> 20) & 0xFF, 1);
        be(out, ((scr >> 15) & 0x1F) << 3 | 4 | (scr >> 13) & 3, 1);
        be(out, (scr >> 5) & 0xFF, 1);
        be(out, (scr & 0x1F) << 3 | 4, 1);
        be(out, 1, 1);
        be(out, 3, 3);
        be(out, 0xF8, 1);
        // One PES packet of 6 payload bytes.
        be(out, 0x1E0, 4);
        be(out, 6, 2);
        be(out, 0, 6);
    }

    @Test
    public void programStreamSearchStopsAtThePackBeforeTheTarget() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        pack(stream, 0);
        int second = stream.size();
        pack(stream, 90000);
        pack(stream, 180000);
        byte[] bytes = stream.toByteArray();
        ScrSeeker seeker = new ScrSeeker(new SampleTimeline(0));
        BaseTsExtractor.SearchResult found = seeker.searchForTimestamp(input(bytes), 1500000);
        assertEquals(BaseTsExtractor.SearchResult.FOUND, found.type);
        assertEquals(second + 4, found.bytePosition);
        // A guess keeps inside the range and backs off by a frame and a twentieth.
        assertEquals(1000 - 188 - 50, BaseTsExtractor.nextSearchBytePosition(500, 0, 1000, 0, 2000, 188));
        assertEquals(0, BaseTsExtractor.nextSearchBytePosition(10, 0, 1000, 0, 2000, 188));
    }

    private static void amfString(ByteArrayOutputStream out, String text) {
        be(out, text.length(), 2);
        out.write(text.getBytes(StandardCharsets.UTF_8), 0, text.length());
    }

    private static void amfNumbers(ByteArrayOutputStream out, String key, double... values) {
        amfString(out, key);
        out.write(10);
        be(out, values.length, 4);
        for (double value : values) {
            out.write(0);
            be(out, Double.doubleToLongBits(value), 8);
        }
    }

    @Test
    public void flvMetadataGivesTheDurationAndKeyFrameSeekPoints() throws IOException {
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        tag.write(2);
        amfString(tag, "onMetaData");
        tag.write(8);
        be(tag, 2, 4);
        amfString(tag, "duration");
        tag.write(0);
        be(tag, Double.doubleToLongBits(10.0), 8);
        amfString(tag, "keyframes");
        tag.write(3);
        amfNumbers(tag, "times", 0.0, 5.0);
        amfNumbers(tag, "filepositions", 13.0, 5000.0);
        amfString(tag, "");
        tag.write(9);
        ConnectionManager metadata = new ConnectionManager();
        assertFalse(metadata.consume(0, new ByteReader(tag.toByteArray())));
        assertEquals(10000000L, metadata.durationUs);
        KeyFrameSeekMap seekMap = new KeyFrameSeekMap(metadata.keyFrameTimes, metadata.keyFramePositions, metadata.durationUs);
        PlaybackPosition.SeekPoints between = seekMap.getSeekPoints(1000000);
        assertEquals(13, between.first.position);
        assertEquals(5000, between.second.position);
        assertEquals(5000, seekMap.getSeekPoints(6000000).second.position);
    }

    @Test
    public void aviHeaderListGivesTheMainHeaderAndEachStreamsFormat() {
        ByteArrayOutputStream strl = new ByteArrayOutputStream();
        le(strl, 0x68727473, 4);
        le(strl, 48, 4);
        le(strl, 0x73646976, 4);
        le(strl, 0, 16);
        le(strl, 1, 4);
        le(strl, 25, 4);
        le(strl, 0, 4);
        le(strl, 250, 4);
        le(strl, 4096, 4);
        le(strl, 0, 8);
        le(strl, 0x66727473, 4);
        le(strl, 20, 4);
        le(strl, 40, 4);
        le(strl, 640, 4);
        le(strl, 360, 4);
        le(strl, 0, 4);
        le(strl, 0x34363248, 4);
        ByteArrayOutputStream hdrl = new ByteArrayOutputStream();
        le(hdrl, 0x68697661, 4);
        le(hdrl, 40, 4);
        le(hdrl, 40000, 4);
        le(hdrl, 0, 8);
        le(hdrl, 16, 4);
        le(hdrl, 250, 4);
        le(hdrl, 0, 4);
        le(hdrl, 1, 4);
        le(hdrl, 0, 12);
        le(hdrl, ListChunk.FOURCC_LIST, 4);
        le(hdrl, strl.size() + 4, 4);
        le(hdrl, 0x6c727473, 4);
        hdrl.write(strl.toByteArray(), 0, strl.size());
        ListChunk list = ListChunk.parse(0x6c726468, new ByteReader(hdrl.toByteArray()));
        AviHeader header = (AviHeader) list.getChild(AviHeader.class);
        assertEquals(40000, header.microSecPerFrame);
        assertEquals(AviHeader.FLAG_HAS_INDEX, header.flags);
        ListChunk stream = (ListChunk) list.children.get(1);
        assertEquals(0x6c727473, stream.getBoxType());
        assertEquals(25, ((SampleEntry) stream.getChild(SampleEntry.class)).bitDepth);
        MediaFormat2 format = ((StreamFormatChunk) stream.getChild(StreamFormatChunk.class)).format;
        assertEquals("video/avc", format.sampleMimeType);
        assertEquals(640, format.width);
        assertEquals(360, format.height);
    }
}
