/*
 * Sink that writes a stored ads id into the "pii" object of a received JSONObject, and skips the
 * write when the id is null or empty.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzbu;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsIdSink implements ObjectSink {

    public final String adsId;

    // Constructor
    public AdsIdSink(String adsId) {
        this.adsId = adsId;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        try {
            if (!TextUtils.isEmpty((CharSequence) this.adsId)) {
                // zzbu.zzf returns the "pii" child of the given JSON, and the id is put there.
                JSONObject piiObject = zzbu.zzf(jsonObject, "pii");
                piiObject.put("adsid", this.adsId);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the caller sees no error and the JSON may lack
            // the adsid entry.
            Logger3.debug("Failed putting trustless token.", e);
        }
    }
}
