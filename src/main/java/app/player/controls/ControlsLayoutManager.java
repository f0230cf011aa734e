package app.player.controls;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a player's control view: in minimal mode (a view too small for all controls) only the
 * minimal controls show and the other shown buttons are hidden; the time bar loses its bottom
 * margin. uxState is the controls' show state (1 hidden, 3 animating, other values shown).
 */
public final class ControlsLayoutManager {
    public final View controlView;
    public final View controlsBackground;
    public final View centerControls;
    public final View minimalControls;
    public final View timeBar;
    public final List<View> shownButtons = new ArrayList<>();
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public boolean minimalMode;
    public int uxState;

    public ControlsLayoutManager(View controlView, View controlsBackground, View centerControls, View minimalControls, View timeBar) {
        this.controlView = controlView;
        this.controlsBackground = controlsBackground;
        this.centerControls = centerControls;
        this.minimalControls = minimalControls;
        this.timeBar = timeBar;
        fadeAnimator.addUpdateListener(new ControlsAlphaListener(this));
    }

    /** A button hides in minimal mode unless it is part of the minimal controls. */
    public static boolean shouldHideInMinimalMode(View button) {
        Object tag = button.getTag();
        return !"minimal".equals(tag);
    }

    public void setMinimalMode(boolean minimalMode) {
        this.minimalMode = minimalMode;
        controlView.post(new ControlsVisibilityUpdater(this));
    }
}
