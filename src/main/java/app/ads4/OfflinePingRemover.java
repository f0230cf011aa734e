package app.ads4;

import android.database.sqlite.SQLiteDatabase;

/**
 * Deletes the buffered offline pings of one query id (PingEntry's kind 0, its apply() lines moved
 * here unchanged): run by AdController on the writable database when an offline-ping dialog is
 * answered.
 */
public final class OfflinePingRemover implements ThrowingFunction {
    public final AdController controller;
    public final String queryId;

    public OfflinePingRemover(AdController controller, String queryId) {
        this.controller = controller;
        this.queryId = queryId;
    }

    @Override
    public final Object apply(Object obj) {
        // Only rows whose event_state is "0" are deleted.
        String[] args = {this.queryId, Integer.toString(0)};
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", args);
        return null;
    }
}
