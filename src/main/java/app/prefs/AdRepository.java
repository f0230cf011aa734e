package app.prefs;

import android.content.Context;

import com.ixlavan.Call.Video.gamerside.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.model.AdItem;

/**
 * The promoted apps, read from the data file shipped with the app (res/raw/promote_apps.json).
 * Their install and rating counters go to the keys that CounterPrefs reads, by list index.
 */
public final class AdRepository {
    public final Context context;

    public AdRepository(Context context) {
        this.context = context;
    }

    public static JSONArray readApps(Context context) throws IOException, JSONException {
        try (InputStream in = context.getResources().openRawResource(R.raw.promote_apps)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(out.toString("UTF-8"));
        }
    }

    /** An unreadable file gives an empty list: the promo views then stay hidden. */
    public ArrayList<AdItem> loadAds() {
        ArrayList<AdItem> items = new ArrayList<>();
        try {
            JSONArray apps = readApps(context);
            CounterPrefs counters = new CounterPrefs(context);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                items.add(new AdItem(app.getString("title"), app.optString("description"), app.optString("iconUrl"),
                        app.optString("previewUrl"), app.getString("link"), app.optString("packageName")));
                counters.editor.putString("DOWNLOAD_COUNTER_" + i, app.optString("downloads"));
                counters.editor.putFloat("RATE_COUNTER_" + i, (float) app.optDouble("rating", 4.8));
                counters.editor.putString("RATE_PEOPLE" + i, app.optString("ratePeople"));
            }
            counters.editor.apply();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return items;
    }
}
