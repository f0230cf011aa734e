package app.measurement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdExposureTrackerTest {
    MeasurementController controller;

    @Before
    public void start() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        WorkerCall.run(controller, () -> null);
    }

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    /** The time an ad unit spends behind a paused activity is not counted: its exposure starts again at the resume. */
    @Test
    public void aResumeRestartsTheExposureOfTheAdUnitsStillShown() throws Exception {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        AdExposureTracker tracker = controller.getEventStore();
        tracker.beginAdUnitExposure(SystemClock.elapsedRealtime(), "unit-1");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        activity.pause();
        long paused = SystemClock.elapsedRealtime();
        assertEquals(paused, (long) WorkerCall.run(controller, () -> (Long) tracker.adUnitStartTimes.get("unit-1")));

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        activity.resume();
        long resumed = SystemClock.elapsedRealtime();
        assertEquals(resumed, (long) WorkerCall.run(controller, () -> (Long) tracker.adUnitStartTimes.get("unit-1")));
        assertEquals(resumed, tracker.lastElapsedMillis);
    }

    /** A logged exposure reaches the bound measurement service as an event (performAction). */
    @Test
    public void aLoggedAdUnitExposureIsSentToTheBoundService() throws Exception {
        List<UserPropertyEvent> sent = WorkerCall.bindRecordingService(controller);
        WorkerCall.run(controller, () -> {
            controller.getEventStore().logAdUnitExposure("unit-1", 2000L, new EventParams("Home", "Main", 1L));
            return null;
        });
        WorkerCall.run(controller, () -> null);
        assertEquals("_xu", sent.get(0).name);
        assertEquals("am", sent.get(0).origin);
        assertEquals("unit-1", sent.get(0).params.bundle.getString("_ai"));
        assertEquals(2000L, sent.get(0).params.bundle.getLong("_xt"));
    }
}
