/*
 * Checks the EventSink path through AppInitTarget: a user property record is stored when it has a
 * value and removed when its value is null, and a logged event can be counted and read back per
 * namespace. start builds a fresh controller and an initialized AppServices around one EventSink
 * before each test, and starts listening on the worker. Each dispatch and query then runs on the
 * worker through onWorker.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventSinkTest {
    MeasurementController controller;
    /**
     * Built in start from the same AppServices that holds the sink, so every runnable and callable
     * in the tests goes through that sink.
     */
    AppInitTarget target;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    @Before
    public void start() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        AppServices services = new AppServices(controller);
        EventSink sink = new EventSink(services);
        // The sink is initialized and attached to the services before startListening runs on the
        // worker below.
        sink.initialize();
        services.eventSink = sink;
        // The flag is set directly instead of running UploadInitTask(1, ...), which
        // UploadInitTaskTest shows sets it.
        services.initialized = true;
        target = new AppInitTarget(services);
        onWorker(() -> {
            sink.startListening();
            return null;
        });
    }

    <T> T onWorker(Callable<T> call) throws Exception {
        return WorkerCall.run(controller, call);
    }

    /**
     * Builds a user property named "level" for package "pkg" and origin "app", with value as its
     * string value. Passing null gives a record without a value; UploadInitTaskTest reuses this
     * helper.
     */
    static ParcelRecord record(String value) {
        UserAttributeParcel attribute = new UserAttributeParcel(2, "level", 5L, null, null, value, "app", null);
        return new ParcelRecord("pkg", "app", attribute, 5L, true, null, null, 0L, null, 0L, null);
    }

    @Test
    public void aPropertyWithAValueIsStoredAndOneWithoutRemovesIt() throws Exception {
        onWorker(() -> {
            // A record whose value is "7" stores the property, so the ProtectedCallable lookup by
            // package, origin and name returns "7".
            new DispatchRunnable2(target, record("7"), null).run();
            return null;
        });
        assertEquals("7", onWorker(new ProtectedCallable(target, "pkg", "app", "level")));
        onWorker(() -> {
            // The same property with a null value removes it, so the lookup afterwards returns
            // null.
            new DispatchRunnable2(target, record(null), null).run();
            return null;
        });
        assertNull(onWorker(new ProtectedCallable(target, "pkg", "app", "level")));
    }

    @Test
    public void aLoggedEventIsCountedAndReadBackWithItsParams() throws Exception {
        Bundle params = new Bundle();
        params.putString("item", "a");
        onWorker(() -> {
            // Logs "open" from origin "app" under namespace "ns", with creation time 9 and one
            // string param.
            new EventRunnable(target, new UserPropertyEvent("open", new ParcelableBundle(params), "app", 9L), "ns").run();
            return null;
        });
        assertEquals(1L, (long) onWorker(new CountQueryCallable(target, "ns", "open", "app")));
        // Counts are kept per namespace: the same event name and origin under "other" counts 0.
        assertEquals(0L, (long) onWorker(new CountQueryCallable(target, "other", "open", "app")));
        // QueryCallable's result is cast unchecked to a list of UserPropertyEvent; the first entry
        // keeps its creation time 9 and the "item" param.
        List<UserPropertyEvent> events = (List<UserPropertyEvent>) onWorker(new QueryCallable(target, "ns", "open", "app"));
        assertEquals(9L, events.get(0).creationTime);
        assertEquals("a", events.get(0).params.bundle.getString("item"));
    }
}
