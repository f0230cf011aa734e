/*
 * Tracks polling state for an AudioTrack timestamp poller: the current state number, the wait
 * between polls and the last position and time seen. The constructor wraps the track and starts in
 * state 0, which resets the tracked values.
 */
package app.ads4;

import android.media.AudioTrack;

import androidx.annotation.Nullable;

public final class AudioTimestampState {
    @Nullable public final AudioTrackTimestamp timestampPoller;
    public int state;
    public long sleepDurationUs;
    public long lastRawPosition;
    public long lastSystemTimeUs;
    public long positionOffset;

    public AudioTimestampState(final AudioTrack audioTrack) {
        int sdkInt = Util.SDK_INT;
        timestampPoller = new AudioTrackTimestamp(audioTrack);
        setState(0);
    }

    // State 0 resets the tracked position; every state sets its own polling interval.
    public final void setState(final int state) {
        this.state = state;

        switch (state) {
            case 0:
                positionOffset = 0L;
                // -1 marks that no raw position has been read since the reset.
                lastRawPosition = -1L;
                // System.nanoTime divided by 1000 gives microseconds.
                lastSystemTimeUs = System.nanoTime() / 1000;
                sleepDurationUs = 10000L;
                break;
            case 1:
                sleepDurationUs = 10000L;
                break;
            case 2:
            case 3:
                // States 2 and 3 use the longest interval shown, 10000000, and state 1 shares
                // state 0's 10000.
                sleepDurationUs = 10000000L;
                break;
            default:
                // Any other state number falls back to 500000.
                sleepDurationUs = 500000L;
                break;
        }
    }
}
