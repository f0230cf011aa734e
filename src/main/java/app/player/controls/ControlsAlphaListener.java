/*
 * Fades the player controls by applying each animation frame's value as the alpha of the
 * background, center controls and minimal controls views of a ControlsLayoutManager. The views are
 * read from the controller on every frame, so a view that is null at that moment is skipped and
 * the others still fade.
 */
package app.player.controls;

import android.animation.ValueAnimator;
import android.view.View;

public final class ControlsAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsLayoutManager controller;

    public ControlsAlphaListener(ControlsLayoutManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ControlsLayoutManager controller = this.controller;
        float alpha = (Float) animator.getAnimatedValue();
        View controlsBackground = controller.controlsBackground;
        if (controlsBackground != null) {
            controlsBackground.setAlpha(alpha);
        }

        View centerControls = controller.centerControls;
        if (centerControls != null) {
            centerControls.setAlpha(alpha);
        }

        View minimalControls = controller.minimalControls;
        if (minimalControls != null) {
            minimalControls.setAlpha(alpha);
        }

    }

}
