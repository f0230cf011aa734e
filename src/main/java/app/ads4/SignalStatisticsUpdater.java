/*
 * Records the newest start time among successful offline signal records in the statistics table.
 * The constructor only stores its collaborators and fetches an ad utility object, so the update
 * works as a static helper alone.
 */
package app.ads4;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;

public final class SignalStatisticsUpdater {

    /**
     * Keeps the largest start time among mode-2 records: given mode-2 times 100 and 250 and a
     * mode-1 time of 900, 250 is stored.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase database, ArrayList list) {
        SignalDataMessage record;
        long lastModifiedTime = 0;

        int size = list.size();
        int i = 0;
        while (i < size) {
            Object value = list.get(i);
            record = (SignalDataMessage) value;
            if (record.getMode() == 2 && record.getStartTime() > lastModifiedTime) {
                lastModifiedTime = record.getStartTime();
            }
            i += 1;
        }
        // With no mode-2 record, or none with a start time above zero, nothing is written.
        if (lastModifiedTime != 0) {
            ContentValues cv = new ContentValues();
            String value = "value";
            Object internal = Long.valueOf(lastModifiedTime);
            cv.put(value, (Long) internal);
            String s = "offline_signal_statistics";
            // Updates only the existing row named last_successful_request_time; if that row is
            // absent, nothing is inserted.
            String whereClause = "statistic_name = '".concat(String.valueOf("last_successful_request_time")).concat("'");
            database.update(s, cv, whereClause, null);
        }
    }

    public final Context context;
    public final ClearcutLogger dispatcher;
    public final AdConfig2 pendingStore;
    public final String tag;
    public final ResultCallback2 clock;
    public final zzj adsUtil;

    public SignalStatisticsUpdater(Context context, AdConfig2 pendingStore, ClearcutLogger dispatcher, DatabaseRunner gc, String tag, ResultCallback2 clock) {
        super();
        this.context = context;
        this.pendingStore = pendingStore;
        this.dispatcher = dispatcher;
        this.tag = tag;
        this.clock = clock;
        this.adsUtil = zzt.zzo().getAdUtil();
    }
}
