/*
 * Tracks a playback position against optional lower and upper bounds, with every long field
 * starting at the shared unset marker. clampTarget resolves the target, which a set minBound
 * overrides, into the bounds; only when that result differs from the last one does it move
 * position there and clear the pending values. advance steps a set position forward by tickStep,
 * capped at upperBound, and clears pendingSeek.
 */
package app.ads4;

public final class PlaybackClock {
    // -9223372036854775807L marks a time that is not set.
    public final long baseTime;
    public final long tickStep;
    public long target;
    public long minBound;
    public long lowerBound;
    public long upperBound;
    public float slowRate;
    public float fastRate;
    public float speed;
    public long pendingSeek;
    public long lastTarget;
    public long position;
    public long pendingDelay;
    public long pendingStart;

    public PlaybackClock(long baseTime, long tickStep) {
        this.baseTime = baseTime;
        this.tickStep = tickStep;
        this.target = -9223372036854775807L;
        this.minBound = -9223372036854775807L;
        this.lowerBound = -9223372036854775807L;
        this.upperBound = -9223372036854775807L;
        this.slowRate = 0.97f;
        this.fastRate = 1.03f;
        this.speed = 1.0f;
        this.pendingSeek = -9223372036854775807L;
        this.lastTarget = -9223372036854775807L;
        this.position = -9223372036854775807L;
        this.pendingDelay = -9223372036854775807L;
        this.pendingStart = -9223372036854775807L;
    }

    public final long getPosition() {
        return this.position;
    }

    /**
     * Example: target 500, minBound unset, lowerBound 1000 and upperBound 3000 resolve to 1000;
     * with minBound 4000 the value becomes 4000 and is then capped to 3000.
     */
    public final void clampTarget() {
        long resolved = this.target;
        // An unset target stays unset but still goes through the change check, so clearing a set
        // target also resets position to unset.
        if (resolved == -9223372036854775807L) {
            resolved = -9223372036854775807L;
        } else {
            long min = this.minBound;
            long value;
            if (min != -9223372036854775807L) {
                value = min;
            } else {
                value = resolved;
            }
            long lower = this.lowerBound;
            if (lower != -9223372036854775807L && value < lower) {
                value = lower;
            }
            long upper = this.upperBound;
            if (upper != -9223372036854775807L && value > upper) {
                value = upper;
            }
            resolved = value;
        }
        long last = this.lastTarget;
        // Repeating a call with the same resolved value leaves position and the pending fields
        // untouched, so a position moved by advance is not pulled back.
        if (last == resolved) {
            return;
        }
        this.lastTarget = resolved;
        this.position = resolved;
        this.pendingDelay = -9223372036854775807L;
        this.pendingStart = -9223372036854775807L;
        this.pendingSeek = -9223372036854775807L;
    }

    /**
     * Example: position 2900, tickStep 200 and upperBound 3000 give 3100, which is capped to 3000;
     * with upperBound unset it stays 3100.
     */
    public final void advance() {
        long current = this.position;
        // While position is unset there is nothing to step, and pendingSeek is kept as it is.
        if (current == -9223372036854775807L) {
            return;
        }
        long next = this.position = current + this.tickStep;
        if (this.upperBound != -9223372036854775807L && next > this.upperBound) {
            this.position = this.upperBound;
        }
        this.pendingSeek = -9223372036854775807L;
    }
}
