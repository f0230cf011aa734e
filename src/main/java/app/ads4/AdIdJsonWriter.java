/*
 * Writes a stored ad ID string into a JSONObject passed to accept under the key "ms", logging the
 * failure instead of rethrowing when the put fails.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdJsonWriter implements ObjectSink {
    public final String adId;

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a JSONObject throws ClassCastException here.
        JSONObject json = (JSONObject) obj;

        try {
            json.put("ms", adId);
        } catch (JSONException e) {
            zze.zzb("Failed putting Ad ID.", e);
        }
    }

    public AdIdJsonWriter(String adId) {
        super();
        this.adId = adId;
    }
}
