package app.ads3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The schema of the transport's SQLite event store: version 1 creates the tables, each later
 * version is one MigrationStep, run in order on create and on upgrade.
 */
public final class AdSettings extends SQLiteOpenHelper {

    /** One step of the schema, from the version before it. */
    public interface MigrationStep {
        void migrate(SQLiteDatabase db);
    }

    public static final MigrationStep CREATE_TABLES = db -> {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL,"
                + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX events_backend_id on events(context_id)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");
    };

    /**
     * The counts of dropped events by source and reason, and the time metrics were last sent: one
     * row, which the metrics reset (ContinuationAdapter) updates and CursorRowMapper reads; it
     * starts at the table's creation.
     */
    public static final MigrationStep DROPPED_EVENTS_TABLES = db -> {
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {System.currentTimeMillis()});
    };

    public static final List<MigrationStep> MIGRATIONS = Arrays.asList(
            CREATE_TABLES,
            new ContextsExtrasMigration(),
            new EventsPayloadEncodingMigration(),
            DROPPED_EVENTS_TABLES);

    /** The current schema version: one per MigrationStep. */
    public static final int throwsHandler = MIGRATIONS.size();

    public final int schemaVersion;

    public AdSettings(Context context, String dbName, int schemaVersion) {
        super(context, dbName, null, schemaVersion);
        this.schemaVersion = schemaVersion;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        migrate(db, 0, this.schemaVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    private static void migrate(SQLiteDatabase db, int fromVersion, int toVersion) {
        for (int version = fromVersion; version < toVersion; version++) {
            MIGRATIONS.get(version).migrate(db);
        }
    }
}
