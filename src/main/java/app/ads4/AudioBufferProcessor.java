package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio processing step configured by sample rate, channel count and encoding (the older form
 * of AudioStage): input is queued, processed output read back, and the step flushed or reset.
 */
public interface AudioBufferProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Returns whether the format changed; throws when the encoding cannot be handled. */
    boolean configure(int sampleRate, int channelCount, int encoding) throws AudioFormatException;

    boolean isActive();

    int getOutputChannelCount();

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    ByteBuffer getOutput();

    void clearOutput();

    boolean isEnded();

    void flush();

    void reset();
}
