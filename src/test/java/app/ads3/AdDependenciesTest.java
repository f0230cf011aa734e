package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.test.core.app.ApplicationProvider;

import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.clock.ElapsedClock;
import app.clock.WallClock;
import app.model.TimedPayload;
import transport.EventMetadata;
import transport.EventMetadataImpl;
import transport.EventPriority;
import transport.PriorityLevel;
import transportapi.Priority;
import upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class AdDependenciesTest {

    @Test
    public void storedEventsAreDroppedAndCountedAfterTooManyFailedUploads() {
        Context context = ApplicationProvider.getApplicationContext();
        AdDependencies store = new AdDependencies(new WallClock(), new ElapsedClock(),
                AbstractEventStoreConfig.EVENT_STORE_CONFIG,
                new AdSettings(context, "events.db", AdSettings.throwsHandler), () -> "pkg");
        PriorityLevel level = new PriorityLevel("cct", Priority.DEFAULT);
        EventMetadataImpl.Builder builder = new EventMetadataImpl.Builder()
                .setSourceName("LOG_SOURCE").setEventPriority(new EventPriority());
        builder.eventTime = 1000L;
        builder.uptimeMs = 10L;
        builder.metadata = new HashMap<>();
        builder.addMetadata("sdk", "31");
        store.findState(level, builder.build());

        assertTrue(store.hasEvents(level));
        assertFalse(store.hasEvents(level.forPriority(Priority.HIGHEST)));
        Iterator<EncodedEventRecord> events = store.getEvents(level).iterator();
        EventMetadata event = events.next().getEncoding();
        assertEquals("LOG_SOURCE", event.getSourceName());
        assertEquals(31, event.getIntValue("sdk"));
        assertFalse(events.hasNext());

        // Each upload that the plain uploader cannot send counts a failed attempt.
        Uploader uploader = new Uploader(context, null, store, null, null, store, store);
        for (int i = 1; i < AdDependencies.MAX_ATTEMPTS; i++) {
            uploader.upload(level, 1);
        }
        assertTrue(store.hasEvents(level));
        uploader.upload(level, 1);
        assertFalse(store.hasEvents(level));
        assertEquals(1, DatabaseUtils.longForQuery(store.getDatabase(),
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[] {"LOG_SOURCE", String.valueOf(TimedPayload.FailureReason.MAX_RETRIES_REACHED.code)}));
        store.close();
    }
}
