/*
 * Runs UploadInitTask on the measurement worker to show a user property record is applied only
 * after its package is registered, and that a record with a null value then removes the property.
 * The same AppServices and AppInitTarget carry state between the worker calls, so the order of the
 * steps matters.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadInitTaskTest {
    MeasurementController controller;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    @Test
    public void aPropertyIsAppliedOnlyForARegisteredAppAndANullValueRemovesIt() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        AppServices services = new AppServices(controller);
        services.clientConfig = controller.getConfigDelegate();
        AppInitTarget target = new AppInitTarget(services);
        ReferrerInfo info = new ReferrerInfo("pkg", "", "iid", 42L, "1.0", 5L, 6L, "ref", true, false,
                "user", 7L, 3, true, false, "adult", null, 9L, new ArrayList<>(), "medium", "term", "ad");
        WorkerCall.run(controller, () -> {
            // Type 1 with a null record initializes the services (checked below); type 0 then
            // applies the record, but "pkg" is not registered yet.
            new UploadInitTask(1, services, null).run();
            new UploadInitTask(0, target, EventSinkTest.record("7")).run();
            return null;
        });
        assertEquals(true, services.initialized);
        // The property lookup returns null because the record was applied before registration.
        assertNull(WorkerCall.run(controller, new ProtectedCallable(target, "pkg", "app", "level")));
        WorkerCall.run(controller, () -> {
            // Registering info for "pkg" lets the same record store "7" this time.
            services.registerApp(info);
            new UploadInitTask(0, target, EventSinkTest.record("7")).run();
            return null;
        });
        assertEquals("7", WorkerCall.run(controller, new ProtectedCallable(target, "pkg", "app", "level")));
        WorkerCall.run(controller, () -> {
            // The same record with a null value removes the property again.
            new UploadInitTask(0, target, EventSinkTest.record(null)).run();
            return null;
        });
        assertNull(WorkerCall.run(controller, new ProtectedCallable(target, "pkg", "app", "level")));
    }
}
