package app.ads4;

import android.media.AudioTrack;

/**
 * Reads where an AudioTrack's playback stands. This base has no timestamp: updateTimestamp says
 * none was had, and the timestamp's frame position and time are not available.
 */
public class TimestampSource {
    public AudioTrack audioTrack;
    public boolean isPassthrough;
    public int sampleRate;

    /** Starts reading the track given (null for none); isPassthrough marks encoded output. */
    public void initialize(AudioTrack audioTrack, boolean isPassthrough) {
        this.audioTrack = audioTrack;
        this.isPassthrough = isPassthrough;
        if (audioTrack != null) {
            this.sampleRate = audioTrack.getSampleRate();
        }
    }

    /** Whether a new timestamp was read. */
    public boolean updateTimestamp() {
        return false;
    }

    /** The frame position of the last timestamp read. */
    public long getPositionFrames() {
        throw new UnsupportedOperationException();
    }

    /** The system time, in nanoseconds, of the last timestamp read. */
    public long getNanoTime() {
        throw new UnsupportedOperationException();
    }
}
