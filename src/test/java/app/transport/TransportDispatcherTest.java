/*
 * Tests event dispatch through the TransportRuntime singleton and through a TransportDispatcher
 * built by hand. The cases are an event for an unregistered backend, an event stored for a known
 * backend, and a stored event dropped after too many failed uploads. Each test initializes the
 * static runtime. The @After method then stops the runtime's worker, closes the runtime's store
 * and clears the instance, so the next test starts fresh. Tasks complete on the runtime's worker
 * thread, so results are polled with a timeout.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads3.AbstractEventStoreConfig;
import app.ads3.AdDependencies;
import app.ads3.AdSettings;
import app.clock.ElapsedClock;
import app.clock.WallClock;
import app.model.TimedPayload;
import common.Outcome;
import dispatch.TimedWaiter;
import startup.Initializer;
import storage.ContextStorageLogger;
import storage.LoggerConfig;
import transport.EventMetadata;
import transport.EventMetadataImpl;
import transport.EventPriority;
import transport.ExecutorWrapper;
import transport.PriorityLevel;
import transport.TransportImpl;
import transport.TransportRuntime;
import transportapi.Priority;

@RunWith(RobolectricTestRunner.class)
public class TransportDispatcherTest {

    /** Stops the runtime's worker thread, closes the store its start-up job opened and drops the runtime. */
    @After
    public void stopTheRuntime() throws InterruptedException {
        // The runtime's executor is reached through its wrapper. shutdownNow interrupts the
        // worker, and the wait of up to 5 s keeps the store from closing while a job is still
        // running.
        ExecutorService executor = (ExecutorService) ((ExecutorWrapper) TransportRuntime.instance.executorProvider.get()).executor;
        executor.shutdownNow();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        ((AdDependencies) TransportRuntime.getInstance().uploader.store).close();
        // Clearing the static instance lets the next initialize build a new runtime.
        TransportRuntime.instance = null;
    }

    /**
     * Builds one fixed event: source LOG_SOURCE, event time 1000, uptime 10 and empty metadata.
     * The dropped-count query looks up the same source name.
     */
    private static EventMetadata event() {
        EventMetadataImpl.Builder builder = new EventMetadataImpl.Builder()
                .setSourceName("LOG_SOURCE").setEventPriority(new EventPriority());
        builder.eventTime = 1000L;
        builder.uptimeMs = 10L;
        builder.metadata = new HashMap<>();
        return builder.build();
    }

    /**
     * Polls every 10 ms for up to 5 s. It returns the task even if it is not yet complete, so a
     * slow run fails the following assertions instead of hanging.
     */
    private static Task<Object> awaitDone(TaskCompletionSource<Object> source) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!source.getTask().isComplete() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return source.getTask();
    }

    @Test
    public void theRuntimeRefusesAnEventForABackendItDoesNotKnow() throws Exception {
        TransportRuntime.initialize(ApplicationProvider.getApplicationContext());
        TransportRuntime runtime = TransportRuntime.getInstance();

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The runtime's own event store knows no backend named "cct", so the task ends with that
        // error.
        runtime.eventStore.dispatch(new TimedWaiter(new Initializer(null), source, new Outcome()), event(),
                new PriorityLevel("cct", Priority.DEFAULT));

        Exception failure = awaitDone(source).getException();
        assertTrue(failure instanceof IllegalArgumentException);
        assertEquals("Transport backend 'cct' is not registered", failure.getMessage());
    }

    @Test
    public void aKnownBackendStoresTheEventBeforeTheTaskCompletesWithItsOutcome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TransportRuntime.initialize(context);
        // A separate store on "dispatch.db" is used, with a package-name supplier that returns
        // "pkg".
        AdDependencies store = new AdDependencies(new WallClock(), new ElapsedClock(),
                AbstractEventStoreConfig.EVENT_STORE_CONFIG,
                new AdSettings(context, "dispatch.db", AdSettings.throwsHandler), () -> "pkg");
        // Runnable::run does the dispatch work on the test thread, so the event is stored by the
        // time dispatch returns. The backend lookup returns a pass-through transform for "cct" and
        // null for any other name.
        TransportDispatcher dispatcher = new TransportDispatcher(Runnable::run,
                name -> "cct".equals(name) ? event -> event : null,
                new ContextStorageLogger(context, store, new LoggerConfig(new WallClock())), store, store);
        PriorityLevel level = new PriorityLevel("cct", Priority.DEFAULT);
        Outcome outcome = new Outcome();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        dispatcher.dispatch(new TimedWaiter(new Initializer(new TransportImpl(level, null, null, null)), source,
                outcome), event(), level);

        assertTrue(store.hasEvents(level));
        // The task's result is the same Outcome that was passed to the waiter.
        assertSame(outcome, awaitDone(source).getResult());
        // This store belongs to the test. The runtime's own store is closed in @After.
        store.close();
    }

    @Test
    public void storedEventsAreDroppedAndCountedAfterTooManyFailedUploads() {
        TransportRuntime.initialize(ApplicationProvider.getApplicationContext());
        AdDependencies store = (AdDependencies) TransportRuntime.getInstance().uploader.store;
        PriorityLevel level = new PriorityLevel("cct", Priority.HIGHEST);
        // After this call the store holds the event under the level, as the first check inside the
        // loop confirms.
        store.findState(level, event());

        // Each resolve runs the runtime's upload of the level's HIGHEST events, which the plain
        // uploader cannot send: each counts a failed attempt.
        for (int i = 1; i <= AdDependencies.MAX_ATTEMPTS; i++) {
            assertTrue(store.hasEvents(level));
            new TimedWaiter(new Initializer(new TransportImpl(level, null, null, null)),
                    new TaskCompletionSource<>(), new Outcome()).resolve(null);
        }
        // After MAX_ATTEMPTS failed uploads the event is gone.
        assertFalse(store.hasEvents(level));
        // Exactly one event was dropped, so one row counts it for LOG_SOURCE with the max-retries
        // reason code.
        assertEquals(1, DatabaseUtils.longForQuery(store.getDatabase(),
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {"LOG_SOURCE", String.valueOf(TimedPayload.FailureReason.MAX_RETRIES_REACHED.code)}));
    }
}
