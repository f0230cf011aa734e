package media.amr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import extractor.BufferedExtractorInput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PlaybackPosition;
import extractor.PositionHolder;
import extractor.TrackOutput;
import format.Format;
import format.ParserException;

@RunWith(RobolectricTestRunner.class)
public class AmrExtractorTest {

    /** Records what the extractor hands on. */
    static final class Recorder implements ExtractorOutput, TrackOutput {
        Format format;
        PlaybackPosition seekMap;
        final List<Long> times = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();
        int bytes;

        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() { }
        @Override public void setSeekMap(PlaybackPosition seekMap) { this.seekMap = seekMap; }
        @Override public void format(Format format) { this.format = format; }

        @Override
        public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
            int n = input.read(new byte[length], 0, length);
            if (n > 0) bytes += n;
            return n;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            times.add(timeUs);
            sizes.add(size);
        }
    }

    private static BufferedExtractorInput input(byte[] data) {
        return new BufferedExtractorInput(new ByteArrayInputStream(data), 0, data.length);
    }

    /** The narrowband magic followed by frames of type 7 (32 bytes, header included). */
    private static byte[] narrowband(int frames, int header) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('#'); out.write('!'); out.write('A'); out.write('M'); out.write('R'); out.write('\n');
        for (int i = 0; i < frames; i++) {
            out.write(header);
            out.write(new byte[31], 0, 31);
        }
        return out.toByteArray();
    }

    private static Recorder extract(byte[] data) throws IOException {
        AmrExtractor extractor = new AmrExtractor();
        Recorder recorder = new Recorder();
        extractor.init(recorder);
        BufferedExtractorInput in = input(data);
        PositionHolder holder = new PositionHolder();
        for (int i = 0; i < 100 && extractor.read(in, holder) != -1; i++) { }
        return recorder;
    }

    @Test
    public void readsNarrowbandFramesEvery20ms() throws IOException {
        Recorder recorder = extract(narrowband(3, 7 << 3));
        assertEquals("audio/3gpp", recorder.format.sampleMimeType);
        assertEquals(8000, recorder.format.sampleRate);
        assertEquals(3, recorder.times.size());
        assertEquals(Long.valueOf(0), recorder.times.get(0));
        assertEquals(Long.valueOf(40000), recorder.times.get(2));
        assertEquals(Integer.valueOf(32), recorder.sizes.get(1));
        assertEquals(96, recorder.bytes);
        // Without the constant-bitrate flag the stream cannot seek.
        assertFalse(recorder.seekMap.isSeekable());
    }

    @Test
    public void readsWidebandFramesAtTheirOwnSize() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] magic = "#!AMR-WB\n".getBytes("US-ASCII");
        out.write(magic, 0, magic.length);
        for (int i = 0; i < 2; i++) {
            // Frame type 2: 33 bytes, header included.
            out.write(2 << 3);
            out.write(new byte[32], 0, 32);
        }
        Recorder recorder = extract(out.toByteArray());
        assertEquals("audio/amr-wb", recorder.format.sampleMimeType);
        assertEquals(16000, recorder.format.sampleRate);
        assertEquals(Arrays.asList(33, 33), recorder.sizes);
    }

    @Test
    public void sniffsOnlyTheAmrMagic() throws IOException {
        assertTrue(new AmrExtractor().sniff(input(narrowband(1, 7 << 3))));
        AmrExtractor wide = new AmrExtractor();
        assertTrue(wide.sniff(input("#!AMR-WB\n".getBytes("US-ASCII"))));
        assertTrue(wide.isWideband);
        assertFalse(new AmrExtractor().sniff(input("RIFF....WAVE".getBytes("US-ASCII"))));
    }

    @Test
    public void rejectsBadFrameHeaders() throws IOException {
        // Bit 7 set: padding bits must be zero.
        try {
            extract(narrowband(1, 0x80 | (7 << 3)));
            fail();
        } catch (ParserException expected) {
        }
        // Type 13 is not a narrowband frame type.
        try {
            extract(narrowband(1, 13 << 3));
            fail();
        } catch (ParserException expected) {
        }
        try {
            extract("#!AMX\n....".getBytes("US-ASCII"));
            fail();
        } catch (ParserException expected) {
        }
    }
}
