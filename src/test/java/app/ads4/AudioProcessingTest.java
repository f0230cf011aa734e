/*
 * Feeds generated 16-bit PCM through three audio stages and checks their output sizes and sample
 * values. Each test configures a stage with an AudioFormat2 and calls flush before queueing input.
 * Output is read through getOutput both before and after queueEndOfStream, since a stage may hold
 * samples back until the end.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media copy's 16-bit PCM processors: speed and rate changes, trimming and channel mapping. */
@RunWith(RobolectricTestRunner.class)
public class AudioProcessingTest {

    /**
     * Direct buffer in native byte order, two bytes per sample. Writing through the short view
     * leaves the byte buffer's position at 0, so the buffer is returned ready to read.
     */
    private static ByteBuffer pcm(short... samples) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        buffer.asShortBuffer().put(samples);
        return buffer;
    }

    /**
     * A 220 Hz sine at 44100 samples per second with amplitude 8000, well inside the 16-bit range,
     * one sample per mono frame, giving the speed changes real signal to work on.
     */
    private static short[] tone(int frames) {
        short[] samples = new short[frames];
        for (int i = 0; i < frames; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 220 * i / 44100.0));
        }
        return samples;
    }

    /** Queues input, ends the stream and returns the number of output frames (mono). */
    private static int outputFrames(AudioStage stage, short[] input) {
        stage.queueInput(pcm(input));
        // The two reads are summed because part of the output may only appear after end of stream;
        // the total is divided by 2 bytes per mono frame.
        int bytes = stage.getOutput().remaining();
        stage.queueEndOfStream();
        bytes += stage.getOutput().remaining();
        return bytes / 2;
    }

    @Test
    public void sonicHalvesTheDurationAtDoubleSpeedOrHalfTheOutputRate() throws UnsupportedFormatException {
        SonicAudioProcessor sonic = new SonicAudioProcessor();
        sonic.configure(new AudioFormat2(44100, 1, 2));
        // At default speed the processor reports inactive; speed 2.0 makes it active, and flush
        // follows the change before any input.
        assertFalse(sonic.isActive());
        sonic.speed = 2.0f;
        assertTrue(sonic.isActive());
        sonic.flush();
        // 44100 input frames at double speed should give about 22050 output frames, within 1000.
        assertEquals(22050, outputFrames(sonic, tone(44100)), 1000);

        SonicAudioProcessor resampler = new SonicAudioProcessor();
        // Asking for 22050 Hz output from 44100 Hz input: configure reports the new rate, and one
        // second of input gives about 22050 frames, within 100.
        resampler.pendingSampleRate = 22050;
        assertEquals(22050, resampler.configure(new AudioFormat2(44100, 1, 2)).sampleRate);
        resampler.flush();
        assertEquals(22050, outputFrames(resampler, tone(44100)), 100);
    }

    @Test
    public void trimmingDropsLeadingFramesAndHoldsTrailingOnesUntilTheEnd() throws UnsupportedFormatException {
        BufferedStreamWriter trimmer = new BufferedStreamWriter();
        // With these settings seven mono samples go in: 1 and 2 are dropped and 5, 6 and 7 are
        // held, so only 3 and 4 come out first (4 bytes). The held three come out as 6 bytes after
        // end of stream.
        trimmer.frameCount = 2;
        trimmer.blockCount = 3;
        assertEquals(1, trimmer.configure(new AudioFormat2(44100, 1, 2)).channelCount);
        trimmer.flush();
        trimmer.queueInput(pcm((short) 1, (short) 2, (short) 3, (short) 4, (short) 5, (short) 6, (short) 7));
        ByteBuffer output = trimmer.getOutput().order(ByteOrder.nativeOrder());
        assertEquals(4, output.remaining());
        assertEquals(3, output.getShort(0));
        assertEquals(4, output.getShort(2));
        trimmer.queueEndOfStream();
        // isEnded stays false until the held tail has been read out through getOutput.
        assertFalse(trimmer.isEnded());
        assertEquals(6, trimmer.getOutput().remaining());
        assertTrue(trimmer.isEnded());
        // The two dropped frames are counted.
        assertEquals(2, trimmer.totalBytes);
    }

    @Test
    public void channelMappingReordersAndRefusesChannelsThatAreMissing() throws UnsupportedFormatException {
        ShortChannelRemapper remapper = new ShortChannelRemapper();
        // {0, 1} on stereo keeps every channel in place, so configure returns AudioFormat2.NONE
        // and the stage stays inactive. {1, 0} swaps the two channels, so frames (10, 20) and (30,
        // 40) come out starting 20, 10, 40.
        remapper.targetIndices = new int[] {0, 1};
        assertEquals(AudioFormat2.NONE, remapper.configure(new AudioFormat2(44100, 2, 2)));
        assertFalse(remapper.isActive());
        remapper.targetIndices = new int[] {1, 0};
        assertEquals(2, remapper.configure(new AudioFormat2(44100, 2, 2)).channelCount);
        remapper.flush();
        remapper.queueInput(pcm((short) 10, (short) 20, (short) 30, (short) 40));
        ByteBuffer output = remapper.getOutput().order(ByteOrder.nativeOrder());
        assertEquals(20, output.getShort(0));
        assertEquals(10, output.getShort(2));
        assertEquals(40, output.getShort(4));

        remapper.targetIndices = new int[] {2};
        try {
            remapper.configure(new AudioFormat2(44100, 2, 2));
            // Reaching this line means configure accepted index 2 on a two-channel input, which
            // fails the test.
            throw new AssertionError("a third channel of a stereo input was accepted");
        } catch (UnsupportedFormatException expected) {
            // The mapping names a channel the input does not have.
        }
    }
}
