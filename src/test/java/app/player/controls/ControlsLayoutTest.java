/*
 * Drives ControlsVisibilityUpdater over a ControlsLayoutManager whose fields the test sets
 * directly. Each run applies the current minimalMode and uxState to the minimal view, the shown
 * buttons and the time bar. The test checks visibility and the time bar's bottom margin across
 * minimal mode, states 1, 3 and 2, in that order.
 */
package app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.ui.zN;
import com.ixlavan.Call.Video.gamerside.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsLayoutTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void minimalModeHidesButtonsAndMarginThenRestoresThem() {
        FrameLayout controlView = new FrameLayout(context);
        View minimal = new View(context);
        // The time bar is given MarginLayoutParams so the updater has a bottom margin to set and
        // restore.
        zN timeBar = new zN(context);
        timeBar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        View button = new View(context);
        // The manager gets the control view, two nulls, the minimal view and the time bar. The
        // button is added to shownButtons so the updater toggles its visibility.
        ControlsLayoutManager manager = new ControlsLayoutManager(controlView, null, null, minimal, timeBar);
        manager.shownButtons.add(button);

        manager.minimalMode = true;
        // A new updater is run for each check, and each run reads the manager's fields as they are
        // at that moment.
        new ControlsVisibilityUpdater(manager).run();
        assertEquals(View.VISIBLE, minimal.getVisibility());
        assertEquals(View.INVISIBLE, button.getVisibility());
        // In minimal mode the buttons are hidden and the time bar's bottom margin is 0.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertTrue(timeBar.p);
        assertEquals(0.0F, timeBar.o, 0.0F);

        // State 1 leaves the scrubber at 0 but shown; state 3 leaves it as it is.
        manager.minimalMode = false;
        manager.uxState = 1;
        new ControlsVisibilityUpdater(manager).run();
        assertEquals(View.INVISIBLE, minimal.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        // Outside minimal mode the margin returns to the size in the progress-margin dimension
        // resource.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertFalse(timeBar.p);
        assertEquals(0.0F, timeBar.o, 0.0F);

        // Setting 0.5 first shows whether a state changes this value: state 3 keeps it, and state
        // 2 then sets it to 1.0.
        timeBar.o = 0.5F;
        manager.uxState = 3;
        new ControlsVisibilityUpdater(manager).run();
        assertEquals(0.5F, timeBar.o, 0.0F);
        manager.uxState = 2;
        new ControlsVisibilityUpdater(manager).run();
        assertEquals(1.0F, timeBar.o, 0.0F);
    }
}
