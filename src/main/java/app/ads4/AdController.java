package app.ads4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of pings buffered while the device is offline: the table offline_buffered_pings, whose
 * columns are what OfflinePingInserter writes (timestamp, gws_query_id, url, event_state) and
 * PingEntry deletes by. Each change is a function of the writable database, run on the scheduler
 * once the database is open (DatabaseRunner). The file name offline_buffered_pings.db, the version 1
 * and the column types are chosen here: no file gives them.
 */
public final class AdController extends SQLiteOpenHelper {
    public final Context context;
    public final Scheduler scheduler;

    public AdController(Context context, Scheduler scheduler) {
        super(context, "offline_buffered_pings.db", null, 1);
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_buffered_pings");
        onCreate(db);
    }

    /** Runs the function on the opened database, on the scheduler. */
    public final void enqueue(ThrowingFunction function) {
        new DatabaseRunner(this, this.scheduler).runWithDatabase(function);
    }

    /** Buffers one offline ping: inserts its row (OfflinePingInserter) on the scheduler. */
    public final void enqueue(OfflinePing ping) {
        enqueue(new OfflinePingInserter(this, ping));
    }
}
