/*
 * Shared interpolator instances for motion code, plus clampedMap, which maps an input range onto
 * an output range and pins any input outside it to the nearer end.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import util.MathUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Easings {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator FAST_OUT_LINEAR_IN =
        new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator LINEAR_OUT_SLOW_IN =
        new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

    public static float clampedMap(final float start, final float end, final float inStart,
                                   final float inEnd, final float input) {
        // Inputs at or below inStart give start, and inputs at or above inEnd give end. When
        // inStart equals inEnd every input meets one of these tests, so the division never sees
        // zero. Example: a range of 0 to 200 with input 50 gives f = 0.25, which MathUtils.lerp
        // combines with start and end.
        if (input <= inStart) return start;
        if (input >= inEnd) return end;
        float f = (input - inStart) / (inEnd - inStart);
        return MathUtils.lerp(end, start, f, start);
    }
}
