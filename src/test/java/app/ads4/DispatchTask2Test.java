/*
 * Runs DispatchTask2 with kind 2 against a MediaOwner, first with no view and then with an
 * AdVideoView whose position updater is marked cancelled. Through the host's recorded events it
 * checks that only the second run posts a surfaceCreated event, and that this run clears the flag.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTask2Test {

    @Test
    public void kind2RestartsPositionUpdatesAndReportsTheSurfaceOnlyWithAView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdVideoViewTest.Host host = new AdVideoViewTest.Host(activity);
        AdVideoView view = new AdVideoView(activity, host, 0, false, null, null, 3);
        MediaOwner owner = new MediaOwner();
        try {
            // No view attached: nothing is posted.
            new DispatchTask2(owner, 2).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, host.events.size());

            // Marking the updater cancelled first is what lets the test show that kind 2 clears
            // the flag.
            view.positionUpdater.cancelled = true;
            owner.view = view;
            new DispatchTask2(owner, 2).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(view.positionUpdater.cancelled);
            assertEquals(1, host.events.size());
            assertEquals("surfaceCreated", host.events.get(0).get("event"));
        } finally {
            // Removes the restarted updater from zzs.zza so it does not keep running after the
            // test.
            zzs.zza.removeCallbacks(view.positionUpdater);
        }
    }
}
