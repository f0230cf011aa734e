package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import extractor.PositionHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The container extractors: FLV, AVI and AC-3 streams run through the extractor set that SharedSingletons
 * makes (the first that sniffs the stream reads it); the program stream seek of TsPacketExtractor.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerParsingTest {

    private static BufferedExtractorInput input(byte[] bytes, long start) {
        int[] read = {(int) start};
        return new BufferedExtractorInput((offset, length, buffer) -> {
            int count = Math.min(length, bytes.length - read[0]);
            if (count == 0) {
                return -1;
            }
            System.arraycopy(bytes, read[0], buffer, offset, count);
            read[0] += count;
            return count;
        }, start, bytes.length);
    }

    /** Sniffs the stream with each extractor in turn and reads it to the end with the first that takes it. */
    private static SampleRecorder extract(byte[] bytes) throws IOException {
        for (MediaExtractor extractor : SharedSingletons.identity.zza()) {
            if (!extractor.readChunk(input(bytes, 0))) {
                continue;
            }
            SampleRecorder out = new SampleRecorder();
            extractor.setListener(out);
            BufferedExtractorInput input = input(bytes, 0);
            PositionHolder reload = new PositionHolder();
            for (int steps = 0; steps < 1000; steps++) {
                int result = extractor.read(input, reload);
                if (result == -1) {
                    return out;
                }
                if (result == 1) {
                    input = input(bytes, reload.position);
                }
            }
            throw new AssertionError("no end of stream");
        }
        throw new AssertionError("no extractor took the stream");
    }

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

    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }

    private static void assertSamples(SampleRecorder track, long[]... expected) {
        assertEquals(expected.length, track.samples.size());
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], track.samples.get(i));
        }
    }

    @Test
    public void ac3SyncFramesBecomeKeyFrameSamplesOfTheHeadersFormat() throws IOException {
        // 48 kHz, 40 kbit/s (160-byte frames), bsid 8, stereo with LFE; the sniff needs four frames in a row.
        byte[] frame = new byte[160];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[4] = 0x02;
        frame[5] = 0x40;
        frame[6] = 0x44;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int i = 0; i < 4; i++) {
            stream.write(frame, 0, frame.length);
        }
        SampleRecorder track = extract(stream.toByteArray());
        assertEquals("audio/ac3", track.format.sampleMimeType);
        assertEquals(3, track.format.channelCount);
        assertEquals(48000, track.format.sampleRate);
        // 1536 samples a frame: 32 ms apart.
        assertSamples(track, new long[] {0, 1, 160}, new long[] {32000, 1, 160}, new long[] {64000, 1, 160},
                new long[] {96000, 1, 160});
    }

    /** An FLV tag: type, body size, time in ms, stream id 0, the body, then the tag's size. */
    private static void flvTag(ByteArrayOutputStream out, int type, long timeMs, ByteArrayOutputStream body) {
        write(out, type);
        be(out, body.size(), 3);
        be(out, timeMs, 3);
        write(out, 0, 0, 0, 0);
        out.write(body.toByteArray(), 0, body.size());
        be(out, 11 + body.size(), 4);
    }

    /** An AMF0 name (none when null), then each number as a typed value. */
    private static void amf(ByteArrayOutputStream out, String name, double... number) {
        if (name != null) {
            be(out, name.length(), 2);
            out.write(name.getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, name.length());
        }
        for (double value : number) {
            write(out, 0);
            be(out, Double.doubleToLongBits(value), 8);
        }
    }

    @Test
    public void flvMetadataGivesTheKeyFrameSeekMapAndAvcVideoTagsTheSpsFormatAndSamples() throws IOException {
        ByteArrayOutputStream flv = new ByteArrayOutputStream();
        // "FLV", version 1, video only, a 9-byte header, then the first tag size word (0).
        write(flv, 'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0);
        // onMetaData: duration 2 s, and one key frame at 0 s whose tag starts at byte 130 (13 + 11 + 102 + 4).
        ByteArrayOutputStream meta = new ByteArrayOutputStream();
        write(meta, 2);
        amf(meta, "onMetaData");
        write(meta, 8, 0, 0, 0, 2);
        amf(meta, "duration", 2);
        amf(meta, "keyframes");
        write(meta, 3);
        amf(meta, "times");
        write(meta, 10, 0, 0, 0, 1);
        amf(meta, null, 0);
        amf(meta, "filepositions");
        write(meta, 10, 0, 0, 0, 1);
        amf(meta, null, 130);
        write(meta, 0, 0, 9);
        flvTag(flv, 18, 0, meta);
        // The video tags: the AVC sequence header (avcC with one baseline SPS, level 3.0, 640x480 in exp-Golomb
        // codes, and one PPS), then a key frame and an inter frame 40 ms later, each one 4-byte NAL unit.
        int[][] tags = {
            {0x17, 0, 0, 0, 0, 1, 0x42, 0xC0, 0x1E, 0xFF, 0xE1, 0, 9,
                0x67, 0x42, 0xC0, 0x1E, 0xDA, 0x02, 0x80, 0xF6, 0x40, 1, 0, 4, 0x68, 0xCE, 0x3C, 0x80},
            {0x17, 1, 0, 0, 0, 0, 0, 0, 4, 0x65, 0x88, 0x84, 0},
            {0x27, 1, 0, 0, 0, 0, 0, 0, 4, 0x41, 0x9A, 0, 0},
        };
        long[] tagTimesMs = {0, 0, 40};
        assertEquals(130, flv.size());
        for (int i = 0; i < tags.length; i++) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            write(body, tags[i]);
            flvTag(flv, 9, tagTimesMs[i], body);
        }

        SampleRecorder track = extract(flv.toByteArray());
        assertEquals(2000000L, track.seekMap.getDurationUs());
        assertEquals(130, track.seekMap.getSeekPoints(1000000).first.position);
        assertEquals("video/avc", track.format.sampleMimeType);
        assertEquals("avc1.42C01E", track.format.codecs);
        assertEquals(640, track.format.width);
        assertEquals(480, track.format.height);
        // Each NAL unit goes out behind a 4-byte start code.
        assertSamples(track, new long[] {0, 1, 8}, new long[] {40000, 0, 8});
    }

    @Test
    public void aviHeaderGivesTheStreamFormatAndItsIndexTheKeyFrames() throws IOException {
        ByteArrayOutputStream strl = new ByteArrayOutputStream();
        // strh: vids, scale 1, rate 25, 250 frames, suggested buffer 4096.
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
        // strf: a 640x360 H264 bitmap header.
        le(strl, 0x66727473, 4);
        le(strl, 20, 4);
        le(strl, 40, 4);
        le(strl, 640, 4);
        le(strl, 360, 4);
        le(strl, 0, 4);
        le(strl, 0x34363248, 4);
        ByteArrayOutputStream hdrl = new ByteArrayOutputStream();
        // avih: 40 ms a frame, has an index, 250 frames, one stream.
        le(hdrl, 0x68697661, 4);
        le(hdrl, 40, 4);
        le(hdrl, 40000, 4);
        le(hdrl, 0, 8);
        le(hdrl, 16, 4);
        le(hdrl, 250, 4);
        le(hdrl, 0, 4);
        le(hdrl, 1, 4);
        le(hdrl, 0, 12);
        le(hdrl, 0x5453494c, 4);
        le(hdrl, strl.size() + 4, 4);
        le(hdrl, 0x6c727473, 4);
        hdrl.write(strl.toByteArray(), 0, strl.size());

        ByteArrayOutputStream avi = new ByteArrayOutputStream();
        le(avi, 0x46464952, 4);
        le(avi, 0, 4);
        le(avi, 0x20495641, 4);
        le(avi, 0x5453494c, 4);
        le(avi, hdrl.size() + 4, 4);
        le(avi, 0x6c726468, 4);
        avi.write(hdrl.toByteArray(), 0, hdrl.size());
        int movi = avi.size();
        // movi: two 4-byte video chunks (00dc).
        le(avi, 0x5453494c, 4);
        le(avi, 4 + 2 * 12, 4);
        le(avi, 0x69766f6d, 4);
        for (int i = 0; i < 2; i++) {
            le(avi, 0x63643030, 4);
            le(avi, 4, 4);
            le(avi, 0, 4);
        }
        // idx1: the first chunk is a key frame; offsets count from the movi type.
        le(avi, 0x31786469, 4);
        le(avi, 32, 4);
        le(avi, 0x63643030, 4);
        le(avi, 16, 4);
        le(avi, 4, 4);
        le(avi, 4, 4);
        le(avi, 0x63643030, 4);
        le(avi, 0, 4);
        le(avi, 16, 4);
        le(avi, 4, 4);

        SampleRecorder track = extract(avi.toByteArray());
        assertEquals("video/avc", track.format.sampleMimeType);
        assertEquals(640, track.format.width);
        assertEquals(360, track.format.height);
        assertEquals(4096, track.format.maxInputSize);
        assertEquals(10000000L, track.seekMap.getDurationUs());
        assertEquals(movi + 12, track.seekMap.getSeekPoints(40000).first.position);
        assertSamples(track, new long[] {0, 1, 4}, new long[] {40000, 0, 4});
    }

    /** A program stream pack with the given SCR and one PES packet of 7000 payload bytes. */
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
        be(out, 0x1E0, 4);
        be(out, 7000, 2);
        out.write(new byte[7000], 0, 7000);
    }

    @Test
    public void programStreamSeekResumesAtThePackBeforeTheTarget() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        pack(stream, 0);
        int second = stream.size();
        pack(stream, 90000);
        pack(stream, 180000);
        pack(stream, 270000);
        byte[] bytes = stream.toByteArray();
        TsPacketExtractor extractor = new TsPacketExtractor(new SampleTimeline(0), 0, bytes.length);
        extractor.setSeekTargetUs(1500000);
        BufferedExtractorInput input = input(bytes, 0);
        PositionHolder reload = new PositionHolder();
        // The pack lies within the search window, so the input skips to just past the 1 s pack's start
        // code in place (0) instead of asking for a reload.
        assertEquals(0, extractor.handlePendingSeek(input, reload));
        assertEquals(second + 4, input.getPosition());
        assertFalse(extractor.isSeeking());
    }
}
