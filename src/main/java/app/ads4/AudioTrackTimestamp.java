/*
 * Wraps AudioTrack.getTimestamp and turns the frame position it reports, which wraps at 32 bits,
 * into a running 64-bit frame count. initialize resets the wrap state, and updateTimestamp polls
 * the track. getPositionFrames and getNanoTime report the latest successful reading.
 */
package app.ads4;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTrackTimestamp extends TimestampSource {

    public final AudioTimestamp audioTimestamp;

    public long frameCount;

    /**
     * Counts how many times the raw position has gone backwards since the last initialize.
     */
    public long wrapCount;

    public long lastRawPosition;

    public AudioTrackTimestamp() {
		this.audioTimestamp = new AudioTimestamp();
    }

    /** Reads the timestamps of the given track from the start. */
    public AudioTrackTimestamp(AudioTrack audioTrack) {
        this();
        this.audioTrack = audioTrack;
    }

    @Override
    public final long getPositionFrames() {
        return this.frameCount;
    }

    @Override
    public final long getNanoTime() {
        return this.audioTimestamp.nanoTime;
    }

    @Override
    public final boolean updateTimestamp() {
        // frameCount, wrapCount and lastRawPosition change only when the track returns a
        // timestamp; on false they keep their previous values.
        boolean getTimestamp = audioTrack.getTimestamp(this.audioTimestamp);
        if (getTimestamp) {
            long j = this.audioTimestamp.framePosition;
            // the raw 32-bit position wrapped around
            if (this.lastRawPosition > j) {
                this.wrapCount++;
            }
            this.lastRawPosition = j;
            // Example: a last raw value of 4294967000 followed by a raw value of 200 raises
            // wrapCount to 1, giving 200 + 4294967296 = 4294967496.
            this.frameCount = j + (this.wrapCount << 32);
        }
        return getTimestamp;
    }

    @Override
    public final void initialize(AudioTrack audioTrack, boolean isPassthrough) {
        super.initialize(audioTrack, isPassthrough);
        // Clears the wrap tracking so the new track starts counting from zero.
        this.wrapCount = 0;
        this.lastRawPosition = 0;
        this.frameCount = 0;
    }
}
