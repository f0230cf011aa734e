package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.TimedPayload;
import common.Outcome;
import dispatch.TimedWaiter;
import startup.Initializer;
import transport.EventMetadataImpl;
import transport.EventPriority;
import transport.ExecutorWrapper;
import transport.PriorityLevel;
import transport.TransportImpl;
import transport.TransportRuntime;
import transportapi.Priority;

@RunWith(RobolectricTestRunner.class)
public class AdDependenciesTest {

    /** Stops the runtime's worker thread, closes the store its start-up job opened and drops the runtime. */
    @After
    public void stopTheRuntime() throws InterruptedException {
        ExecutorService executor = (ExecutorService) ((ExecutorWrapper) TransportRuntime.instance.executorProvider.get()).executor;
        executor.shutdownNow();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        ((AdDependencies) TransportRuntime.getInstance().uploader.store).close();
        TransportRuntime.instance = null;
    }

    @Test
    public void storedEventsAreDroppedAndCountedAfterTooManyFailedUploads() {
        Context context = ApplicationProvider.getApplicationContext();
        TransportRuntime.initialize(context);
        AdDependencies store = (AdDependencies) TransportRuntime.getInstance().uploader.store;
        PriorityLevel level = new PriorityLevel("cct", Priority.HIGHEST);
        EventMetadataImpl.Builder builder = new EventMetadataImpl.Builder()
                .setSourceName("LOG_SOURCE").setEventPriority(new EventPriority());
        builder.eventTime = 1000L;
        builder.uptimeMs = 10L;
        builder.metadata = new HashMap<>();
        store.findState(level, builder.build());

        // Each resolve runs the runtime's upload of the level's HIGHEST events, which the plain
        // uploader cannot send: each counts a failed attempt.
        for (int i = 1; i <= AdDependencies.MAX_ATTEMPTS; i++) {
            assertTrue(store.hasEvents(level));
            new TimedWaiter(new Initializer(new TransportImpl(level, null, null, null)),
                    new TaskCompletionSource<>(), new Outcome()).resolve(null);
        }
        assertFalse(store.hasEvents(level));
        assertEquals(1, DatabaseUtils.longForQuery(store.getDatabase(),
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {"LOG_SOURCE", String.valueOf(TimedPayload.FailureReason.MAX_RETRIES_REACHED.code)}));
    }
}
