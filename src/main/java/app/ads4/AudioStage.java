package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One step of audio processing. configure gives the output format (AudioFormat2.NONE when the step
 * is inactive), which takes effect at the next flush; input is queued and output taken in
 * buffers; queueEndOfStream says no more input follows.
 */
public interface AudioStage {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat2 configure(AudioFormat2 inputFormat) throws UnsupportedFormatException;

    boolean isActive();

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
