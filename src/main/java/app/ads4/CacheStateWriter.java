/*
 * Puts the stored JSON object under the key "cache_state" in whatever JSONObject it is given. A
 * JSON failure is logged rather than thrown.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateWriter implements ObjectSink {
    public final JSONObject cacheState;

    public CacheStateWriter(final JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void accept(final Object o) {
        try {
            ((JSONObject)o).put("cache_state", (Object)this.cacheState);
        }
        catch (JSONException ex) {
            // The target object stays without the key, and the caller sees no error.
            zze.zza("Unable to get cache_state");
        }
    }

}
