package app.ads4;

/**
 * An AudioTrack that could not be created or initialized: the state it was left in (0 when the
 * constructor failed), its configuration and format, and whether a retry may work (offloaded
 * playback).
 */
public final class AudioTrackInitException extends Exception {
    public final int audioTrackState;
    public final MediaFormat2 format;
    public final boolean isRecoverable;

    public AudioTrackInitException(int audioTrackState, int sampleRate, int channelMask, int bufferSize,
            MediaFormat2 format, boolean isRecoverable, Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelMask + ", "
                + bufferSize + ")" + (isRecoverable ? " (recoverable)" : ""), cause);
        this.audioTrackState = audioTrackState;
        this.format = format;
        this.isRecoverable = isRecoverable;
    }
}
