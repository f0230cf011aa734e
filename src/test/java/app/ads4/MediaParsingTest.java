/*
 * Tests three stream parsers: WAV chunk handling, transport stream sections and PES packets. The
 * input helper wraps a byte array in a BufferedExtractorInput, and riff builds a minimal RIFF file
 * around a chosen form type. The section and PES tests first call handleConnection on the decoder
 * and then feed packets through handleEvent. Recording sinks capture what each parser passes on,
 * and the test compares those records with the expected values.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The media copy's stream parsers: WAV headers, transport stream sections and PES packets. */
public class MediaParsingTest {

    /**
     * The reader copies as much as fits on each call and returns -1 once every byte has been
     * handed out. The one-element array keeps the read count across calls.
     */
    private static BufferedExtractorInput input(byte[] bytes) {
        int[] read = {0};
        DataReader source = (offset, length, buffer) -> {
            if (read[0] == bytes.length) {
                return -1;
            }
            int count = Math.min(length, bytes.length - read[0]);
            System.arraycopy(bytes, read[0], buffer, offset, count);
            read[0] += count;
            return count;
        };
        // The input starts at position 0 and reports the array length as its length.
        return new BufferedExtractorInput(source, 0, bytes.length);
    }

    /**
     * Builds a 44-byte file: a 12-byte RIFF header with the form type at offset 8, an "fmt " chunk
     * of size 16 with a zeroed body, and a data chunk header at offset 36 that declares 4 bytes
     * but has none after it.
     */
    private static byte[] riff(String form) {
        byte[] header = {'R', 'I', 'F', 'F', 36, 0, 0, 0, 0, 0, 0, 0, 'f', 'm', 't', ' ', 16, 0, 0, 0};
        System.arraycopy(form.getBytes(), 0, header, 8, 4);
        byte[] bytes = Arrays.copyOf(header, header.length + 16 + 8);
        System.arraycopy(new byte[] {'d', 'a', 't', 'a', 4, 0, 0, 0}, 0, bytes, 36, 8);
        return bytes;
    }

    @Test
    public void wavHeaderIsRecognisedAndChunksAreSkippedToTheOneAsked() throws IOException {
        assertTrue(WavChunkUtil.isWavHeader(input(riff("WAVE"))));
        // The same bytes with a different form type are not taken for WAV.
        assertFalse(WavChunkUtil.isWavHeader(input(riff("AVI "))));

        BufferedExtractorInput wav = input(riff("WAVE"));
        // Skips the 12-byte RIFF header, so the next chunk is "fmt ".
        wav.skip(12);
        // The fmt chunk is passed over (12 + 8 + 16 = 36). The returned header is the data
        // chunk's, with size 4, and the input is left at 36, where that header starts.
        ChunkHeader data = WavChunkUtil.skipToChunk(0x64617461, wav, new ByteReader(8));
        assertEquals(4, data.size);
        assertEquals(36, wav.getPosition());
    }

    /** Records the sections a ChunkedStreamDecoder hands on. */
    private static final class Sections implements SectionConsumer {
        final List<byte[]> sections = new ArrayList<>();

        @Override
        public void init(SampleTimeline timeline, RenderScheduler output, TrackInfo trackInfo) {
        }

        @Override
        public void consume(ByteReader section) {
            // Copies only the unread bytes between position and limit.
            sections.add(Arrays.copyOfRange(section.data, section.position, section.limit));
        }
    }

    @Test
    public void sectionsPassOnlyWithAValidCrc() throws ParserException2 {
        // A program association table (program 1 on PID 0x1000) with its CRC-32/MPEG-2.
        byte[] pat = {0, 0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0x00, 0x01,
                (byte) 0xF0, 0x00, 0x2A, (byte) 0xB1, 0x04, (byte) 0xB2};
        Sections sink = new Sections();
        ChunkedStreamDecoder decoder = new ChunkedStreamDecoder(sink);
        decoder.handleConnection(new SampleTimeline(0), null, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        // A copy is passed, so the later edit to pat goes into a separate array.
        decoder.handleEvent(1, new ByteReader(pat.clone()));
        assertEquals(1, sink.sections.size());
        // Index 0 is the pointer byte, and indices 13 to 16 are the CRC. The sink gets indices 1
        // to 12, the section without its CRC.
        assertArrayEquals(Arrays.copyOfRange(pat, 1, 13), sink.sections.get(0));

        // Changing one byte covered by the CRC makes the check fail, so no second section reaches
        // the sink.
        pat[10] = 0x02;
        decoder.handleEvent(1, new ByteReader(pat));
        assertEquals(1, sink.sections.size());
    }

    /** Records what a StreamParser passes to its elementary stream reader. */
    private static final class Packets implements SampleSink {
        final List<Long> times = new ArrayList<>();
        final List<Integer> flags = new ArrayList<>();
        /**
         * Counts the payload bytes across all packets.
         */
        int bytes;
        int finished;

        @Override
        public void seek() {
        }

        @Override
        public void onSeekPoint(int packetFlags, long timeUs) {
            flags.add(packetFlags);
            times.add(timeUs);
        }

        @Override
        public void packetFinished() {
            finished++;
        }

        @Override
        public void createTracks(RenderScheduler output, TrackInfo trackInfo) {
        }

        @Override
        public void consume(ByteReader data) {
            bytes += data.limit - data.position;
            // Moves position to limit to mark the whole payload as read.
            data.setPosition(data.limit);
        }
    }

    /**
     * Builds one PES packet with a zeroed payload. Bytes 0 to 2 are the 0 0 1 start prefix and
     * byte 3 is the stream id. Byte 5 counts the bytes after byte 5: the 8 header bytes plus the
     * payload. The two flag bytes are followed by a header length of 5, which holds the 33-bit PTS
     * spread over five bytes with marker bits set.
     */
    private static byte[] pes(long pts, int payload) {
        byte[] packet = new byte[14 + payload];
        packet[2] = 1;
        packet[3] = (byte) 0xE0;
        packet[5] = (byte) (8 + payload);
        packet[6] = (byte) 0x84;
        packet[7] = (byte) 0x80;
        packet[8] = 5;
        packet[9] = (byte) (0x21 | ((pts >> 29) & 0x0E));
        packet[10] = (byte) (pts >> 22);
        packet[11] = (byte) (((pts >> 14) & 0xFE) | 1);
        packet[12] = (byte) (pts >> 7);
        packet[13] = (byte) (((pts << 1) & 0xFE) | 1);
        return packet;
    }

    @Test
    public void pesPacketsGiveTimesFromTheFirstTimestampAndTheirPayload() throws ParserException2 {
        Packets sink = new Packets();
        StreamParser parser = new StreamParser(sink);
        parser.handleConnection(new SampleTimeline(0), null, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        parser.handleEvent(1, new ByteReader(pes(900000, 10)));
        // PTS values are in 90 kHz ticks: 990000 - 900000 = 90000 ticks, which is 1 s or 1000000
        // µs. The first packet is measured from itself and gives 0.
        parser.handleEvent(1, new ByteReader(pes(990000, 6)));

        assertEquals(Arrays.asList(0L, 1000000L), sink.times);
        // The data alignment bit marks each packet as a random access point.
        assertEquals(Arrays.asList(5, 5), sink.flags);
        // 10 + 6 payload bytes.
        assertEquals(16, sink.bytes);
        // One packetFinished call per packet.
        assertEquals(2, sink.finished);
    }
}
