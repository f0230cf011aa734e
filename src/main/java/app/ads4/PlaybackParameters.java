/*
 * Immutable value holding a positive playback speed and pitch; speed is also kept as a rounded
 * integer in thousandths. Equality compares both floats exactly, and the hash combines their raw
 * bit patterns.
 */
package app.ads4;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Parameters that apply to playback: speed and pitch.
 */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1F, 1F);
    public final float pitch;
    public final float speed;
    /**
     * Speed times 1000, rounded; for example, a speed of 1.5 gives 1500 and 1.0004 gives 1000.
     */
    public final int speedMillis;

    public PlaybackParameters(
            @FloatRange(from = 0, fromInclusive = false) float speed,
            @FloatRange(from = 0, fromInclusive = false) float pitch) {
        // Rejects zero and negative values, as the FloatRange annotations state.
        Checks.checkArgument(speed > 0);
        Checks.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        this.speedMillis = Math.round(speed * 1000F);
    }

    @Override public final int hashCode() {
        // Starts from 17 * 31 = 527, adds the speed bits and multiplies by 31, then adds the pitch
        // bits.
        int hash = (Float.floatToRawIntBits(speed) + 527) * 31;
        hash = Float.floatToRawIntBits(pitch) + hash;
        return hash;
    }

    @Override public final String toString() {
        Object[] objArr = new Object[2];
        objArr[0] = speed;
        objArr[1] = pitch;
        // Locale.US fixes the decimal point, so DEFAULT prints as PlaybackParameters(speed=1.00,
        // pitch=1.00).
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }

    @Override public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other != null) {
                if (PlaybackParameters.class == other.getClass()) {
                    PlaybackParameters that = (PlaybackParameters) other;
                    // Exact float comparison, so values that differ only by rounding are not
                    // equal.
                    if (this.speed == that.speed && this.pitch == that.pitch) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
