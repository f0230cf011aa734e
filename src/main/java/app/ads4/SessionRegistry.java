/*
 * Turns a key and JSON into a load request, caching one request per key in a map guarded by this
 * object's lock, so concurrent callers for the same key share one request.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class SessionRegistry implements JsonResponseParser {
    public final AdapterResolver factory;
    @GuardedBy("this")
    public final HashMap sessions = new HashMap();

    public SessionRegistry(AdapterResolver factory) {
        this.factory = factory;
    }

    @Override // app.ads4.JsonResponseParser
    @Nullable
    public final AdLoadRequest parse(String key, JSONObject json) throws WrappedException4 {
        AdLoadRequest loadRequest;
        // Lookup, creation and insertion happen under one lock, so two threads asking for a new
        // key cannot both resolve an adapter. The resolver runs only on a miss, and later calls
        // ignore their json: parse("a", j1) then parse("a", j2) both return the request built from
        // j1.
        synchronized (this) {
            // One request is kept per key and created on first use.
            loadRequest = (AdLoadRequest) this.sessions.get(key);
            if (loadRequest == null) {
                AdapterHandle createHandle = this.factory.resolve(key, json);
                loadRequest = new AdLoadRequest(createHandle, new AdapterListenerProxy(), key);
                this.sessions.put(key, loadRequest);
            }
        }
        return loadRequest;
    }
}
