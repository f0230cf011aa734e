/*
 * Colour evaluator that blends two ARGB ints with the RGB channels in linear light. Each channel
 * is decoded with exponent 2.2, the decoded values are mixed through MathUtils.lerp, and the
 * result is re-encoded with exponent 1/2.2. Alpha is mixed as a plain 0 to 1 fraction.
 */
package app.motion;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

import util.MathUtils;

public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @NonNull
    @Override
    public Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        // Both values must be boxed Integers; anything else throws ClassCastException.
        final int startColor = (int) startValue;
        final int endColor = (int) endValue;

        final float startInvAlpha = ((startColor >> 24) & 0xff) / 255f;
        // Example: a red of 128 becomes 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220. Re-encoding gives
        // 0.220^(1/2.2) × 255, which rounds back to 128.
        final float startR = (float) Math.pow(((startColor >> 16) & 0xff) / 255f, 2.2);
        final float startG = (float) Math.pow(((startColor >> 8) & 0xff) / 255f, 2.2);
        final float startB = (float) Math.pow((startColor & 0xff) / 255f, 2.2);

        final float endInvAlpha = ((endColor >> 24) & 0xff) / 255f;
        final float endR = (float) Math.pow(((endColor >> 16) & 0xff) / 255f, 2.2);
        final float endG = (float) Math.pow(((endColor >> 8) & 0xff) / 255f, 2.2);
        final float endB = (float) Math.pow((endColor & 0xff) / 255f, 2.2);

        final float a = MathUtils.lerp(endInvAlpha, startInvAlpha, fraction, startInvAlpha);
        final float r = MathUtils.lerp(endR, startR, fraction, startR);
        final float g = MathUtils.lerp(endG, startG, fraction, startG);
        final float b = MathUtils.lerp(endB, startB, fraction, startB);

        final float callbackA = a * 255f;
        final float callbackR = (float) Math.pow(r, 1.0 / 2.2) * 255f;
        final float callbackG = (float) Math.pow(g, 1.0 / 2.2) * 255f;
        final float callbackB = (float) Math.pow(b, 1.0 / 2.2) * 255f;

        // Each channel is rounded and packed back into its byte. An alpha of 255 shifted by 24
        // makes the int negative, which is the usual ARGB form.
        return Math.round(callbackA) << 24 | Math.round(callbackR) << 16
            | Math.round(callbackG) << 8 | Math.round(callbackB);
    }
}
