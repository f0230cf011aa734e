/*
 * Downloads text from a base URL on a background thread and keeps a private cached copy of it. The
 * constructor captures the application context, the base address, a preferences helper and the
 * lowercased SIM country code. It then starts a thread running ConfigRunnable with kind 0, which
 * opens the URL and calls readStream to turn either the response or the cached file into one
 * string.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.prefs2.AppPreferences;

import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

public final class ConfigFetcher {
    public URL url;
    public ConfigCallback result;
    public Activity activity;
    public final Context appContext;
    public final String baseUrl;
    public final AppPreferences cacheHelper;

    public final String countryCode;

    public ConfigFetcher(Splash activity, String url) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.baseUrl = url;
        this.cacheHelper = new AppPreferences(activity.getApplicationContext());
        this.countryCode = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toLowerCase();
        // Every final field is assigned before start(), so the new thread sees them all set. The
        // url field is written later by that thread.
        new Thread(new ConfigRunnable(this, 0)).start();
    }

    /**
     * Joins lines with no separator, so "a\nb" becomes "ab". When writeCache is true, the joined
     * text overwrites the private file BuilderAdConnectionCache.json, which ConfigRunnable reads
     * back under the same name.
     */
    public final String readStream(InputStreamReader streamReader, boolean writeCache) {
        String response;
        try {
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            if (writeCache) {
                OutputStreamWriter writer = new OutputStreamWriter(this.appContext.openFileOutput("BuilderAdConnectionCache.json", 0));
                writer.write(builder.toString());
                writer.close();
            }
            response = builder.toString();
        } catch (IOException e) {
            // An IOException's text is returned in place of the body, so callers get a string
            // either way.
            response = e.toString();
        }
        return response;
    }
}
