/*
 * Holds the timing of one animated property with value equality: two timings are equal when delay,
 * duration, repeat settings and interpolator class match.
 */
package app.motion;

import android.animation.TimeInterpolator;

/**
 * Start delay, duration, interpolator and repetition of one animated property.
 */
public final class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    public int repeatCount;
    /**
     * 1 is the value of ValueAnimator.RESTART; repeatCount starts at 0, meaning no repeat.
     */
    public int repeatMode = 1;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionTiming)) return false;
        MotionTiming that = (MotionTiming) o;
        // Interpolators are compared by class only, so two instances of one class with different
        // settings count as equal.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
            && repeatMode == that.repeatMode && interpolator.getClass().equals(that.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as Long.hashCode does, and the interpolator's class is
        // hashed to match equals.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolator.getClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        return "{delay: " + delay + " duration: " + duration + " interpolator: " + interpolator.getClass()
            + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}";
    }
}
