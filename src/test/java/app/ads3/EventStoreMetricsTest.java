package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import app.clock.ElapsedClock;
import app.model.TimedPayload;

import model.TimedId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreMetricsTest {

    private static TimedId metricsWindow(SQLiteDatabase db, long now) {
        Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        try {
            return (TimedId) new CursorRowMapper(now).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The metrics window runs from the last metrics upload (at first, the store's creation) to now;
     * the reset after an upload clears the dropped counts and moves the window's start to the
     * store's clock.
     */
    @Test
    public void theMetricsResetClearsTheDropCountsAndStartsANewWindowAtTheClock() {
        long created = System.currentTimeMillis();
        AdDependencies store = new AdDependencies(() -> 5000L, new ElapsedClock(),
                AbstractEventStoreConfig.EVENT_STORE_CONFIG,
                new AdSettings(ApplicationProvider.getApplicationContext(), "metrics.db",
                        AdSettings.throwsHandler), () -> "pkg");
        SQLiteDatabase db = store.getDatabase();
        long start = metricsWindow(db, 9000L).startMs;
        assertTrue(start >= created && start <= System.currentTimeMillis());

        store.recordDropped(2, TimedPayload.FailureReason.CACHE_FULL, "LOG_SOURCE");
        store.runCriticalSection(() -> new ContinuationAdapter(store).apply(db));

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        TimedId window = metricsWindow(db, 9000L);
        assertEquals(5000L, window.startMs);
        assertEquals(9000L, window.endMs);
        store.close();
    }
}
