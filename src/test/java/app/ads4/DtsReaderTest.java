/*
 * Builds a DTS core frame bit by bit and feeds two copies, behind one stray byte, to a DtsReader.
 * It checks the format derived from the header and the size and time of each sample. The check
 * runs for big-endian frames and for frames with each 16-bit word byte-swapped.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** DTS frames split from a byte stream: core header fields through DtsUtil's tables. */
public class DtsReaderTest {

    /** Writes value's low count bits at bit position pos (most significant bit first). */
    private static void put(byte[] data, int pos, int count, int value) {
        // Bit i of the field goes to byte (pos + i) / 8 under mask 0x80 >> ((pos + i) % 8); for
        // example pos 33, i 0 sets 0x40 in byte 4. Bits are only OR-ed in, so the array must start
        // zeroed.
        for (int i = 0; i < count; i++) {
            if (((value >> (count - 1 - i)) & 1) != 0) {
                int bit = pos + i;
                data[bit / 8] |= (byte) (0x80 >> (bit % 8));
            }
        }
    }

    /** A 64-byte big-endian core frame: 16 blocks, 48 kHz, stereo plus LFE, rate index 15. */
    private static byte[] bigEndianFrame() {
        byte[] frame = new byte[64];
        put(frame, 0, 32, 0x7FFE8001);
        put(frame, 32, 1, 1);
        put(frame, 33, 5, 31);
        // Where the assertions show it, these fields hold their counts minus one: 15 gives the 16
        // blocks and 63 the 64-byte frame size.
        put(frame, 39, 7, 15);
        put(frame, 46, 14, 63);
        put(frame, 60, 6, 2);
        put(frame, 66, 4, 13);
        put(frame, 70, 5, 15);
        put(frame, 85, 2, 1);
        return frame;
    }

    private static SampleRecorder read(byte[] frame) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The leading 0x55 byte belongs to no frame, so the reader must scan forward to the sync
        // word.
        stream.write(0x55);
        stream.write(frame, 0, frame.length);
        stream.write(frame, 0, frame.length);
        SampleRecorder recorder = new SampleRecorder();
        DtsReader reader = new DtsReader("en");
        reader.createTracks(recorder, new TrackInfo(Integer.MIN_VALUE, 0, 1));
        reader.onSeekPoint(4, 0L);
        reader.consume(new ByteReader(stream.toByteArray()));
        return recorder;
    }

    @Test
    public void coreHeaderGivesFormatAndFrameTiming() {
        SampleRecorder recorder = read(bigEndianFrame());
        assertEquals("audio/vnd.dts", recorder.format.sampleMimeType);
        assertEquals(3, recorder.format.channelCount);
        assertEquals(48000, recorder.format.sampleRate);
        assertEquals(768000, recorder.format.averageBitrate);
        assertEquals(2, recorder.samples.size());
        assertEquals(64, recorder.samples.get(0)[2]);
        // 16 blocks of 32 samples at 48 kHz.
        assertEquals(10666, recorder.samples.get(1)[0]);
    }

    @Test
    public void littleEndianFrameIsSwappedBeforeParsing() {
        byte[] frame = bigEndianFrame();
        // Swapping each byte pair turns every 16-bit word little-endian, and the same format and
        // sample sizes must still come out.
        for (int i = 0; i < frame.length; i += 2) {
            byte first = frame[i];
            frame[i] = frame[i + 1];
            frame[i + 1] = first;
        }
        SampleRecorder recorder = read(frame);
        assertEquals(3, recorder.format.channelCount);
        assertEquals(48000, recorder.format.sampleRate);
        assertEquals(2, recorder.samples.size());
        assertEquals(64, recorder.samples.get(1)[2]);
    }
}
