package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import app.measurement3.ConfigCache;
import app.measurement3.Metrics;
import app.measurement3.PhenotypeFlagsTest.PhenotypeProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateTest {
    MeasurementController controller;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
        PhenotypeProvider.VALUES.clear();
        // The flag values read here stay cached with this test's context: the next controller starts afresh.
        ConfigCache.clearAll();
        Metrics.flagsContext = null;
    }

    @Test
    public void aRecreatedActivityKeepsItsScreenThroughTheSavedStateAndANewOneGetsItsOwn() throws Exception {
        Robolectric.setupContentProvider(PhenotypeProvider.class, "com.google.android.gms.phenotype");
        PhenotypeProvider.VALUES.put(ConfigKeys.CONFIG_ENABLED.name, "true");
        MeasurementController.instance = null;
        Metrics.flagsContext = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        WorkerCall.run(controller, () -> null);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        EventParams before = WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false));

        activity.recreate();
        ShadowLooper.idleMainLooper();
        EventParams after = WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false));
        assertEquals(before.timestamp, after.timestamp);
        assertEquals("Activity", after.origin);

        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotEquals(before.timestamp, WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false)).timestamp);
    }
}
