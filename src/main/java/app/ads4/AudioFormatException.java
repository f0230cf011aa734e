package app.ads4;

/** Thrown when an AudioBufferProcessor is configured with a format it cannot handle. */
public final class AudioFormatException extends Exception {
    public AudioFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
