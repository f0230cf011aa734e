package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracked view's visibility state: flag bits, the -3-minus-flags encoding, and no view at all. */
@RunWith(RobolectricTestRunner.class)
public class ViewVisibilityTrackerTest {
    @Test
    public void hiddenDetachedViewIsFlaggedAndClearedWithoutAView() {
        Context context = RuntimeEnvironment.getApplication();
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(context, new ContextInfoProvider(context));
        View view = new View(context);
        view.setVisibility(View.GONE);
        tracker.setView(view);
        assertEquals(-2L, tracker.visibleSinceMillis);

        tracker.updateVisibility();
        int flags = tracker.visibilityFlags;
        assertTrue((flags & 1) != 0);
        assertTrue((flags & 2) != 0);
        assertEquals(-3L - flags, tracker.visibleSinceMillis);

        tracker.setView(null);
        tracker.updateVisibility();
        assertEquals(-3L, tracker.visibleSinceMillis);
        assertEquals(-1, tracker.visibilityFlags);
    }

    @Test
    public void theViewOfAPausedActivityIsFlaggedAsInAHiddenWindowUntilItResumes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(activity, new ContextInfoProvider(activity));
        tracker.setView(view);
        tracker.onActivityPaused(activity);
        assertTrue((tracker.visibilityFlags & 64) != 0);
        tracker.onActivityResumed(activity);
        assertEquals(0, tracker.visibilityFlags & 64);
    }

    /** The lock-screen bit is set only while the keyguard is up, not on an unlocked device. */
    @Test
    public void theLockScreenBitIsSetOnlyWhileTheKeyguardIsUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        ViewVisibilityTracker tracker = new ViewVisibilityTracker(activity, new ContextInfoProvider(activity));
        tracker.setView(view);
        tracker.updateVisibility();
        assertEquals(0, tracker.visibilityFlags & 8);

        shadowOf(activity.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        tracker.updateVisibility();
        assertTrue((tracker.visibilityFlags & 8) != 0);
    }
}
