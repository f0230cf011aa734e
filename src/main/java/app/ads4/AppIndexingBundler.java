/*
 * Merges a fixed JSON object into each JSON object handed to accept. The object is taken from the
 * constructor, and accept copies every one of its keys into the object that zzbu.zzf returns for
 * the "content_info" key. A JSONException stops the copy and is only logged.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;

import java.util.Iterator;

import org.json.JSONException;

public final class AppIndexingBundler implements ObjectSink {
    public final org.json.JSONObject appIndexingJson;

    public AppIndexingBundler(org.json.JSONObject jSONObject) {
        this.appIndexingJson = jSONObject;
    }

    @Override
    public final void accept(Object obj) {
        org.json.JSONObject jSONObject = (org.json.JSONObject) obj;
        try {
            org.json.JSONObject contentInfo = zzbu.zzf(jSONObject, "content_info");
            org.json.JSONObject jSONObject2 = this.appIndexingJson;
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // JSONObject.put replaces an existing key. Keys copied before a failure stay in
                // place.
                contentInfo.put(next, jSONObject2.get(next));
            }
        } catch (JSONException unused) {
            zze.zza("Failed putting app indexing json.");
        }
    }
}
