package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogSampleTest {
    MeasurementController controller;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    @Test
    public void errorsAndWarningsAreCountedTheFirstKeptWithItsNumberAsARangeAndInfoLeftOut() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        SessionTimer timer = WorkerCall.run(controller, () -> controller.getEventComponent().sessionTimer);
        SharedPreferences prefs = WorkerCall.run(controller, () -> controller.getEventComponent().getPreferences());
        WorkerCall.run(controller, () -> {
            timer.reset();
            return null;
        });

        controller.getLogger().errorLogger.logWithArg(4321L, "Broken");
        controller.getLogger().infoLogger.log("Only local");
        WorkerCall.run(controller, () -> null);
        assertEquals(1L, prefs.getLong(timer.countKey, 0L));
        String kept = prefs.getString(timer.valueKey, "");
        assertTrue(kept, kept.startsWith("2E") && kept.endsWith("74029:Broken: 1000...9999"));

        controller.getLogger().warnLogger.log("Odd");
        WorkerCall.run(controller, () -> null);
        assertEquals(2L, prefs.getLong(timer.countKey, 0L));
    }
}
