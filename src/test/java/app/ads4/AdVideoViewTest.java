package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.util.zzs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdVideoViewTest {

    /** The ad web view side: records the "onVideoEvent" maps and gives the activity. */
    static final class Host implements ConfigTarget {
        final Activity activity;
        final List<Map> events = new ArrayList<>();

        Host(Activity activity) {
            this.activity = activity;
        }

        @Override public VideoSettingsHolder zzm() { return new VideoSettingsHolder(); }
        @Override public ExtraInfo zzp() { return null; }
        @Override public String getIdentifier() { return "ad-1"; }
        @Override public AdEventTracker zzn() { return null; }
        @Override public VideoOptions getOptions() { return () -> false; }
        @Override public void logEvent(String eventName, JSONObject eventParamsJson) { }
        @Override public void logEventWithParams(String eventName, Map eventParams) {
            assertEquals("onVideoEvent", eventName);
            events.add(eventParams);
        }
        @Override public Context getContext() { return activity; }
        @Override public Activity getActivity() { return activity; }
    }

    @Test
    public void eventsReachTheHostAsKeyValuePairsUnderThePlayersId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host(activity);
        AdVideoView view = new AdVideoView(activity, host, 0, false, null, null, 7);
        try {
            view.sendEvent("timeupdate", "time", "1.5", "dangling");
            Map<String, String> expected = new HashMap<>();
            expected.put("playerId", "7");
            expected.put("event", "timeupdate");
            expected.put("time", "1.5");
            assertEquals(expected, host.events.get(0));

            // Hidden: position updates stop and the host hears of it on the main thread.
            view.onWindowVisibilityChanged(View.GONE);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, host.events.size());
            assertEquals("false", host.events.get(1).get("isVisible"));
            assertTrue(view.positionUpdater.cancelled);
        } finally {
            zzs.zza.removeCallbacks(view.positionUpdater);
        }
    }

    @Test
    public void keepScreenOnIsClearedOnlyWhenTheViewSetIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdVideoView view = new AdVideoView(activity, new Host(activity), 0, false, null, null, null);
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        view.acquireKeepScreenOn();
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        view.releaseKeepScreenOn();
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);

        // Set by someone else before: the view leaves it set.
        activity.getWindow().addFlags(keepOn);
        view.acquireKeepScreenOn();
        view.releaseKeepScreenOn();
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
    }
}
