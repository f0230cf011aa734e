/* Stand-in for Google Mobile Ads' internal JSON helpers (play-services-ads, not served): only the helper its callers use. */
package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbu {
    private zzbu() {
    }

    /** The object under key in parent, created and put there first if it is missing. */
    public static JSONObject zzf(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
