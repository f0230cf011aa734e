/*
 * Returns 1 - e^(-20t)·sin(15t) for progress t: 1 at t=0, then a quickly damped wobble below 1,
 * and 1 again at t=1.
 */
package app.chat;

import android.view.animation.Interpolator;

public final class DampedSineInterpolator implements Interpolator {
    public final double damping = 0.05;
    public final double frequency = 15.0;

    @Override
    public final float getInterpolation(float interpolation) {
        double pow = Math.pow(Math.E, -interpolation / this.damping) * -1.0;
        return (float) ((Math.sin(this.frequency * interpolation) * pow) + 1.0d);
    }
}
