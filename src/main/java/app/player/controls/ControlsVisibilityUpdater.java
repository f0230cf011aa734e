/*
 * Applies the controller's minimalMode and uxState to the player controls when run. It toggles the
 * minimal controls, zeroes or restores the time bar's bottom margin, resets the fields of a zN
 * time bar, and sets the visibility of each shown button.
 */
package app.player.controls;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavan.Call.Video.gamerside.R;

import java.util.ArrayList;

public final class ControlsVisibilityUpdater implements Runnable {
    public final ControlsLayoutManager controller;

    public ControlsVisibilityUpdater(ControlsLayoutManager controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {

        int visibility;
        View minimalControls;
        boolean hidden;

        final ControlsLayoutManager self = this.controller;

        minimalControls = self.minimalControls;

        if (minimalControls != null) {
            visibility = self.minimalMode ? View.VISIBLE : View.INVISIBLE;
            minimalControls.setVisibility(visibility);
        }

        if (self.timeBar != null) {
            Resources resources = self.controlView.getResources();
            // The variable visibility is reused here to hold the margin in pixels, not a View
            // visibility constant.
            visibility = resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) self.timeBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin = self.minimalMode ? 0 : visibility;
                self.timeBar.setLayoutParams(layoutParams);
            }

            // Here visibility holds 1 when the time bar is a zN and 0 otherwise; only that type
            // gets the updates below.
            visibility = self.timeBar instanceof com.google.android.exoplayer2.ui.zN ? 1 : 0;
            if (visibility != 0) {
                com.google.android.exoplayer2.ui.zN scrubber = (com.google.android.exoplayer2.ui.zN) self.timeBar;
                if (self.minimalMode) {
                    if (scrubber.n.isStarted()) {

                        // stop animation
                        scrubber.n.cancel();
                    }

                    scrubber.p = true;
                    scrubber.o = 0.0F;
                    scrubber.invalidate(scrubber.do__2);
                } else {


                    // Outside minimal mode, uxState 1 sets o to 0, uxState 3 leaves the scrubber
                    // untouched, and any other value sets o to 1; the first and last cases also
                    // set p to false.
                    switch (self.uxState) {
                        case 1:
                            if (scrubber.n.isStarted()) {
                                scrubber.n.cancel();
                            }

                            scrubber.p = false;
                            scrubber.o = 0.0F;
                            scrubber.invalidate(scrubber.do__2);
                            // falls through to the break below
                        case 3:
                            break;
                        default:
                            if (scrubber.n.isStarted()) {
                                scrubber.n.cancel();
                            }

                            scrubber.p = false;
                            scrubber.o = 1.0F;
                            scrubber.invalidate(scrubber.do__2);
                    }

                }
            }
        }

        // shownButtons is cast to ArrayList, so it must hold one at run time or this throws
        // ClassCastException.
        ArrayList buttons = (ArrayList) self.shownButtons;
        int i = 0;

        for (int count = buttons.size(); i < count; ++i) {
            View button = (View) buttons.get(i);
            // A button is hidden only when minimal mode is on and shouldHideInMinimalMode picks
            // it; INVISIBLE keeps its layout space.
            hidden = self.minimalMode && ControlsLayoutManager.shouldHideInMinimalMode(button);
            button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }

    }

}
