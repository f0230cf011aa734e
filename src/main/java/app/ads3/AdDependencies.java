/*
 * Keeps events for upload in SQLite, grouped under one context row per backend name and priority,
 * with a metadata row per key and a running count of dropped events per source and reason. Writes
 * go through runCriticalSection, which makes a database transaction the store's lock and retries a
 * locked database until the configured timeout. findState adds an event unless the database has
 * reached its size limit, getEvents reads a batch of a level's events back, and the caller then
 * deletes sent events or calls markFailed, which raises their attempt count and drops those at
 * MAX_ATTEMPTS. markSent records per level when it may next be uploaded.
 */
package app.ads3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import app.clock.Clock;
import app.measurement.ValueSupplier;
import app.model.TimedPayload;

import dispatch.ContextQuery;
import dispatch.CursorReader;

import encoding.PayloadFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sync.SynchronizationGuard;

import transport.EventMetadata;
import transport.EventMetadataImpl;
import transport.EventPriority;
import transport.PriorityLevel;

import transportapi.Priority;

/**
 * The transport's event store on SQLite (schema: AdSettings): events are kept per backend and
 * priority until they are sent, dropped after too many failed uploads, and counted when dropped.
 * Its lock is the database transaction.
 */
public final class AdDependencies implements EventStore, SynchronizationGuard {
    /**
     * Its name is written into each stored event's payload_encoding column.
     */
    public static final PayloadFormat DEFAULT_FORMAT = PayloadFormat.of("proto");
    /** Failed uploads after which an event is dropped. */
    public static final int MAX_ATTEMPTS = 16;

    /** Reads what it needs from a database or a cursor; run by the store in a transaction. */
    public interface RowMapper {
        /**
         * In every use in this class the input is the open SQLiteDatabase.
         */
        Object apply(Object input);
    }

    public final Clock clock;
    public final Clock monotonicClock;
    public final AbstractEventStoreConfig config;
    public final AdSettings schema;
    public final ValueSupplier packageName;

    public AdDependencies(Clock clock, Clock monotonicClock, AbstractEventStoreConfig config, AdSettings schema,
            ValueSupplier packageName) {
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDatabase() {
        return this.schema.getWritableDatabase();
    }

    /** Runs the section in a transaction, waiting for a locked database up to the configured time. */
    @Override
    public Object runCriticalSection(SynchronizationGuard.CriticalSection section) {
        SQLiteDatabase db = getDatabase();
        long start = this.monotonicClock.now();
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                // Retries every 50 ms until the configured time has passed since the first try;
                // with a 1000 ms timeout that is about 20 retries before IllegalStateException.
                // With EVENT_STORE_CONFIG's timeout of 0 the first locked attempt already throws.
                if (this.monotonicClock.now() >= start + this.config.getCriticalSectionEnterTimeoutMs()) {
                    throw new IllegalStateException("Timed out while trying to acquire the lock.", e);
                }
                SystemClock.sleep(50);
            }
        }
        try {
            // The transaction is marked successful only when the section returns; if it throws,
            // endTransaction rolls the changes back and the exception propagates.
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    private Object inTransaction(RowMapper work) {
        SQLiteDatabase db = getDatabase();
        // A call made inside another section, such as recordDropped from findState, opens a nested
        // transaction, which Android's SQLite joins to the outer one.
        return runCriticalSection(() -> work.apply(db));
    }

    private static String[] args(PriorityLevel level) {
        // Priority is stored by ordinal, so the enum's order must match the order used when rows
        // were written; listAll maps ordinals back through Priority.values().
        return new String[] {level.getBackendName(), String.valueOf(level.priority.ordinal())};
    }

    /** The id of the level's context row, or null when the level has none. */
    public static Long findContextId(SQLiteDatabase db, PriorityLevel level) {
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"},
                "backend_name = ? and priority = ?", args(level), null, null, null);
        try {
            // Only the first matching row is used.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    private static long ensureContextId(SQLiteDatabase db, PriorityLevel level) {
        Long id = findContextId(db, level);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", level.getBackendName());
        values.put("priority", level.priority.ordinal());
        // A new context starts with next_request_ms 0, and the new row id from insert becomes the
        // event's context_id.
        values.put("next_request_ms", 0);
        return db.insert("transport_contexts", null, values);
    }

    private boolean isStorageFull(SQLiteDatabase db) {
        // Size is page count times page size, e.g. 100 pages of 4096 bytes is 409600 bytes; with
        // EVENT_STORE_CONFIG's Long.MAX_VALUE limit the store never counts as full.
        long pages = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null);
        long pageSize = DatabaseUtils.longForQuery(db, "PRAGMA page_size", null);
        return pages * pageSize >= this.config.getMaxStorageSizeInBytes();
    }

    /** Stores the event for the level; null when the store is full and the event was dropped. */
    @Override
    public EncodedEventRecord findState(PriorityLevel level, EventMetadata event) {
        long id = (Long) inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            if (isStorageFull(db)) {
                // The dropped event is counted under CACHE_FULL for its source, and -1 then
                // signals the drop to the caller.
                recordDropped(1, TimedPayload.FailureReason.CACHE_FULL, event.getSourceName());
                return -1L;
            }
            ContentValues values = new ContentValues();
            values.put("context_id", ensureContextId(db, level));
            values.put("transport_name", event.getSourceName());
            values.put("timestamp_ms", event.getEventTime());
            values.put("uptime_ms", event.getUptimeMs());
            values.put("payload_encoding", DEFAULT_FORMAT.name);
            values.put("code", event.getOptionalCode());
            values.put("num_attempts", 0);
            // The payload is stored as an empty byte array, and getEvents does not read it back.
            values.put("payload", new byte[0]);
            long eventId = db.insert("events", null, values);
            for (Map.Entry<String, String> entry : event.getMetadataMap().entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insert("event_metadata", null, metadata);
            }
            return eventId;
        });
        // Both -1 from a full store and -1 from a failed insert fall below 1 and give null.
        return id < 1 ? null : record(id, level, event);
    }

    /** A stored event; its getTimestampMs() is the event's row id. */
    private static EncodedEventRecord record(long id, PriorityLevel level, EventMetadata event) {
        return new EncodedEventRecord() {
            @Override
            public EventMetadata getEncoding() {
                return event;
            }

            @Override
            public long getTimestampMs() {
                return id;
            }

            @Override
            public PriorityLevel getExtras() {
                return level;
            }
        };
    }

    @Override
    public int count() {
        // Counts every event across all levels, outside a transaction.
        return (int) DatabaseUtils.queryNumEntries(getDatabase(), "events");
    }

    /** Every backend and priority that has a context row. */
    @Override
    public List listAll() {
        return (List) inTransaction(input -> {
            List<PriorityLevel> levels = new ArrayList<>();
            Cursor cursor = ((SQLiteDatabase) input).rawQuery(
                    "SELECT distinct backend_name, priority FROM transport_contexts", null);
            try {
                while (cursor.moveToNext()) {
                    levels.add(new PriorityLevel(cursor.getString(0), Priority.values()[cursor.getInt(1)]));
                }
            } finally {
                cursor.close();
            }
            return levels;
        });
    }

    /** The events' row ids as bind arguments, and "(?,?,..)" to match them; null for no events. */
    private static Object[] idArgs(Iterable<EncodedEventRecord> events) {
        List<Object> ids = new ArrayList<>();
        StringBuilder marks = new StringBuilder();
        for (EncodedEventRecord event : events) {
            // For ids 7, 8 and 9 this builds "(?,?,?)" and {7, 8, 9}; an empty input returns null
            // so no "in ()" statement is ever built.
            marks.append(marks.length() == 0 ? "(?" : ",?");
            ids.add(event.getTimestampMs());
        }
        return ids.isEmpty() ? null : new Object[] {marks.append(')').toString(), ids.toArray()};
    }

    @Override
    public void delete(Iterable<EncodedEventRecord> events) {
        Object[] ids = idArgs(events);
        if (ids != null) {
            // Runs as one statement without a transaction; only rows whose ids are given are
            // removed.
            getDatabase().execSQL("DELETE FROM events WHERE _id in " + ids[0], (Object[]) ids[1]);
        }
    }

    /** Counts a failed upload of each event; events past MAX_ATTEMPTS are dropped and counted. */
    @Override
    public void markFailed(Iterable<EncodedEventRecord> events) {
        Object[] ids = idArgs(events);
        if (ids == null) {
            return;
        }
        inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            // The order matters: attempts are raised, rows at MAX_ATTEMPTS are counted per
            // transport_name through CursorReader, and only then deleted, so the count is taken
            // before the rows go. An event failing its sixteenth upload reaches 16 and is dropped;
            // the count and delete cover every event at the limit, not only the ones passed in.
            db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + ids[0], (Object[]) ids[1]);
            Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= ?"
                    + " GROUP BY transport_name", new String[] {String.valueOf(MAX_ATTEMPTS)});
            try {
                new CursorReader(this, 0).apply(cursor);
            } finally {
                cursor.close();
            }
            db.execSQL("DELETE FROM events WHERE num_attempts >= ?", new Object[] {MAX_ATTEMPTS});
            return null;
        });
    }

    /** When the level may next be uploaded (next_request_ms), 0 when it has no context. */
    @Override
    public long latestTimestamp(PriorityLevel level) {
        Cursor cursor = getDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", args(level));
        try {
            // Read outside a transaction; a level with no context row gives 0.
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean hasEvents(PriorityLevel level) {
        return (Boolean) inTransaction(new ContextQuery(0, this, level));
    }

    /** Up to a batch of the level's stored events, with their metadata. */
    @Override
    public Iterable<EncodedEventRecord> getEvents(PriorityLevel level) {
        return (List<EncodedEventRecord>) inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            List<EncodedEventRecord> events = new ArrayList<>();
            Long contextId = findContextId(db, level);
            if (contextId == null) {
                return events;
            }
            // There is no ORDER BY, so which events fill a batch follows SQLite's row order; the
            // limit is getLoadBatchSize passed as a string.
            Cursor cursor = db.query("events",
                    new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "code"},
                    "context_id = ?", new String[] {contextId.toString()}, null, null, null,
                    String.valueOf(this.config.getLoadBatchSize()));
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    EventMetadataImpl.Builder builder = new EventMetadataImpl.Builder()
                            .setSourceName(cursor.getString(1))
                            .setEventPriority(new EventPriority());
                    builder.eventTime = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    // A null code column stays null rather than becoming 0.
                    builder.optionalCode = cursor.isNull(4) ? null : cursor.getInt(4);
                    // Metadata is read with one query per event, inside the same transaction.
                    builder.metadata = metadataOf(db, id);
                    events.add(record(id, level, builder.build()));
                }
            } finally {
                cursor.close();
            }
            return events;
        });
    }

    private static Map<String, String> metadataOf(SQLiteDatabase db, long eventId) {
        Map<String, String> metadata = new HashMap<>();
        Cursor cursor = db.query("event_metadata", new String[] {"name", "value"}, "event_id = ?",
                new String[] {String.valueOf(eventId)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                metadata.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return metadata;
    }

    /** Sets when the level may next be uploaded (its next_request_ms). */
    @Override
    public void markSent(long nextRequestMs, PriorityLevel level) {
        inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            ContentValues values = new ContentValues();
            values.put("next_request_ms", nextRequestMs);
            // Updates the level's row and, when none matched, inserts one with the same
            // next_request_ms, e.g. markSent(5000, level) on a new level creates its context with
            // 5000.
            if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", args(level)) < 1) {
                values.put("backend_name", level.getBackendName());
                values.put("priority", level.priority.ordinal());
                db.insert("transport_contexts", null, values);
            }
            return null;
        });
    }

    /** Adds count events of the source dropped for the reason. */
    public void recordDropped(int count, TimedPayload.FailureReason reason, String logSource) {
        inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            String[] key = {logSource, String.valueOf(reason.code)};
            // The first drop for a source and reason inserts a row with the count; later drops add
            // to it, e.g. 1 then 3 leaves 4.
            if (DatabaseUtils.longForQuery(db,
                    "SELECT COUNT(*) FROM log_event_dropped WHERE log_source = ? AND reason = ?", key) == 0) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.code);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.code});
            }
            return null;
        });
    }

    @Override
    public void close() {
        this.schema.close();
    }
}
