/*
 * Carries the bookkeeping shared by audio steps: configure records pending formats that flush
 * makes current, output is handed out one buffer at a time, and reset returns everything to NONE.
 * Subclasses choose the output format and fill output through replaceOutputBuffer.
 */
package app.ads4;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An AudioStage that keeps the formats and the output buffer; subclasses give the format they
 * output (onConfigure), process input into replaceOutputBuffer, and hear of the end of stream,
 * flushes and resets.
 */
public abstract class AudioProcessorBase implements AudioStage {
    /**
     * inputFormat and outputFormat are the formats in effect; the pending pair holds what the
     * latest configure chose until the next flush.
     */
    public AudioFormat2 inputFormat = AudioFormat2.NONE;
    public AudioFormat2 outputFormat = AudioFormat2.NONE;
    public AudioFormat2 pendingInputFormat = AudioFormat2.NONE;
    public AudioFormat2 pendingOutputFormat = AudioFormat2.NONE;
    /**
     * buffer is the reusable allocation; outputBuffer is either EMPTY_BUFFER or that same buffer
     * while output awaits getOutput.
     */
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    public boolean inputEnded;

    @Override
    public final AudioFormat2 configure(AudioFormat2 format) throws UnsupportedFormatException {
        pendingInputFormat = format;
        pendingOutputFormat = onConfigure(format);
        // A subclass makes the step inactive by returning NONE from onConfigure, and configure
        // then reports NONE too.
        return isActive() ? pendingOutputFormat : AudioFormat2.NONE;
    }

    @Override
    public boolean isActive() {
        // Reads the pending format, so it reflects the latest configure even before flush makes
        // that format current.
        return pendingOutputFormat != AudioFormat2.NONE;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        // Each output is handed out once; setting EMPTY_BUFFER here is what lets isEnded turn true
        // after the last buffer is taken.
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        // Pending formats become current only here.
        inputFormat = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        onFlush();
    }

    @Override
    public final void reset() {
        // Runs flush first, so onFlush still sees the last formats before they are all set back to
        // NONE and onReset runs.
        flush();
        buffer = EMPTY_BUFFER;
        inputFormat = AudioFormat2.NONE;
        outputFormat = AudioFormat2.NONE;
        pendingInputFormat = AudioFormat2.NONE;
        pendingOutputFormat = AudioFormat2.NONE;
        onReset();
    }

    /** A buffer of count bytes, cleared, that becomes the next output. */
    public final ByteBuffer replaceOutputBuffer(int count) {
        // The buffer grows only when too small: starting from EMPTY_BUFFER (capacity 0), a request
        // of 2048 bytes allocates a direct 2048-byte buffer, and a later request of 1024 reuses it
        // after clear.
        if (buffer.capacity() < count) {
            buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    public abstract AudioFormat2 onConfigure(AudioFormat2 format) throws UnsupportedFormatException;

    public void onQueueEndOfStream() {
    }

    public void onFlush() {
    }

    public void onReset() {
    }
}
