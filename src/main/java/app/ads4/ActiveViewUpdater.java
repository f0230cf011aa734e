/*
 * Sends an active-view update to the JavaScript side and returns a future that is still unsettled.
 * apply stores a ViewUpdateCallback wrapping that future in the shared ActiveViewRegistry under a
 * fresh random id, then dispatches the id and the args as one JSON message. Settling the future
 * depends on the callback stored under that id.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewUpdater implements FutureMapper {
    public final JsEngineReference bridge;
    public final Object args;

    @Override
    public final ListenableFuture apply(Object input) throws JSONException {
        JsEngineReference bridge = this.bridge;
        Object args = this.args;
        WebViewClientImpl listener = (WebViewClientImpl) input;
        bridge.getClass();
        AdSessionBase future = new AdSessionBase();
        zzt.zzp();
        String sessionId = UUID.randomUUID().toString();
        ActiveViewRegistry registry = ActiveViewRegistry.activeViewRegistry;
        ViewUpdateCallback callback = new ViewUpdateCallback(future);
        // The registry map is shared, so the put happens under its lock. Registering before
        // dispatch means a reply cannot arrive for an id that is not yet stored.
        synchronized (registry.lock) {
            registry.callbacks.put(sessionId, callback);
        }
        JSONObject object = new JSONObject();
        object.put("", sessionId);
        // args must be a JSONObject; any other type fails here with ClassCastException.
        object.put("args", (JSONObject) args);
        listener.dispatch("google.afma.activeView.handleUpdate", object);
        return future;
    }

    public ActiveViewUpdater(JsEngineReference updaterBridge, Object object) {
        this.bridge = updaterBridge;
        this.args = object;
    }
}
