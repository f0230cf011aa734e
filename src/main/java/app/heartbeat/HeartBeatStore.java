package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps, per user agent, the days (UTC) on which a heartbeat was stored. One heartbeat a day: a
 * day already stored is not stored again, even after the sent heartbeats were removed.
 */
public final class HeartBeatStore {

    static final String LAST_DATE = "last-used-date";
    static final String AGENT_PREFIX = "agent:";

    public final SharedPreferences prefs;

    public HeartBeatStore(Context context, String persistenceKey) {
        prefs = context.getSharedPreferences("HeartBeatStore." + persistenceKey, Context.MODE_PRIVATE);
    }

    static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized void storeHeartbeat(long millis, String userAgent) {
        String date = formatDate(millis);
        if (date.equals(prefs.getString(LAST_DATE, null))) {
            return;
        }
        Set<String> dates = new HashSet<>(prefs.getStringSet(AGENT_PREFIX + userAgent, new HashSet<String>()));
        dates.add(date);
        prefs.edit().putStringSet(AGENT_PREFIX + userAgent, dates).putString(LAST_DATE, date).apply();
    }

    public synchronized ArrayList<HeartBeatResult> getHeartbeats() {
        ArrayList<HeartBeatResult> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(AGENT_PREFIX) && entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>();
                for (Object date : (Set<?>) entry.getValue()) {
                    dates.add((String) date);
                }
                results.add(new HeartBeatResultValue(entry.getKey().substring(AGENT_PREFIX.length()), dates));
            }
        }
        return results;
    }

    /** Removes the stored heartbeats; the last day stays, so that day is not stored twice. */
    public synchronized void removeOldHeartbeats() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(AGENT_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
