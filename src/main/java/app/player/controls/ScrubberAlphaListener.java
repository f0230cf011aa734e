/*
 * Copies each animation frame's float value into field o of the zN view and calls invalidate with
 * do__2, so the view is redrawn on every frame of the animation.
 */
package app.player.controls;

import android.animation.ValueAnimator;

public final class ScrubberAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.exoplayer2.ui.zN view;

    public ScrubberAlphaListener(com.google.android.exoplayer2.ui.zN view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        com.google.android.exoplayer2.ui.zN scrubber = this.view;
        scrubber.o = (Float) animator.getAnimatedValue();
        scrubber.invalidate(scrubber.do__2);
    }

}
