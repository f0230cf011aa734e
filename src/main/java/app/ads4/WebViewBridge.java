/*
 * Bridges to a hidden ad web view. The constructor creates the view with zero size and tells it
 * that it draws nothing. Message-sending methods go through BridgeMessages; listener methods wrap
 * handlers in adapters registered on the web view. Incoming event strings are handled on the main
 * thread. Teardown and the destroyed check pass straight to the web view.
 */
package app.ads4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class WebViewBridge implements Result2, EventListener3 {
    public final AdWebView webView;
    
    public WebViewBridge(Context context, AdConfig2 config) throws WebViewInitException {
        zzt.zzz();
        webView = InternalObjectFactory.createWithoutStrictMode(context, new AdSizeParams(0, 0, 0), "", false, false, null, null, config, null, null, new ClearcutLogger(), null, null);
        // With this set, the view skips its own drawing, as fits a view used only to run scripts.
        webView.setWillNotDraw(true);
    }
    
    /** Runs the given callback now when on the main thread, otherwise posts it there. */
    public static final void postToMainThread(final Runnable runnable) {
        zzay.zzb();
        UiHandler handler = AdUtils2.mainHandler;
        // Checking the current looper lets callers already on the main thread run synchronously,
        // with no extra message hop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            zzs.zza.post(runnable);
        }
    }
    
    @Override
    public final void sendJsonMessage(String handlerName, JSONObject data) {
        BridgeMessages.send(this, handlerName, data.toString());
    }
    
    @Override
    public final void logEventWithParams(String eventName, Map params) {
        JSONObject json;
        try {
            // If the map cannot be converted, a warning is logged and the event is dropped:
            // logEvent is never reached.
            json = zzay.zzb().mapToJson(params);
        } catch (JSONException e) {
            Logger3.warn("Could not convert parameters to JSON.");
            return;
        }
        logEvent(eventName, json);
    }
    
    @Override
    public final void logEvent(String eventName, JSONObject params) {
        BridgeMessages.log(this, eventName, params);
    }
    
    @Override
    public final void addJsHandler(String handlerName, EventListener handler) {
        webView.addJsInterface(handlerName, new JsHandlerAdapter(handler, 2));
    }
    
    @Override
    public final void sendStringMessage(String handlerName, String messageJson) {
        BridgeMessages.send(this, handlerName, messageJson);
    }
    
    @Override
    public final void addJsListener(String eventName, EventListener handler) {
        // The handler is wrapped rather than added directly. removeJsListener finds it later
        // through the adapter's handler field.
        webView.addEventListener(eventName, new JsListenerAdapter(this, handler));
    }

    @Override
    public final void removeJsListener(String eventName, EventListener handler) {
        // The web view holds the adapter addJsListener made around the handler: that adapter is
        // removed.
        for (EventListener listener : new java.util.ArrayList<>(webView.getEventListeners(eventName))) {
            // The loop runs over a copy, so removing from the web view inside it is allowed.
            // Matching is by reference, so every adapter around this exact handler instance is
            // removed, and equal but distinct handlers stay.
            if (listener instanceof JsListenerAdapter && ((JsListenerAdapter) listener).handler == handler) {
                webView.removeHandler(eventName, listener);
            }
        }
    }
    
    @Override
    public final void onEvent(String eventJson) {
        // Event work always runs on the main thread: inline if already there, otherwise posted.
        postToMainThread(new EventRunnable(0, this, eventJson));
    }
    
    @Override
    public final void destroy() {
        webView.destroy();
    }
    
    @Override
    public final boolean isDestroyed() {
        return webView.isDestroyed();
    }
    
    @Override
    public final WebViewClientImpl getWebViewClient() {
        // Each call returns a new client bound to this bridge; clients are not cached or shared.
        return new WebViewClientImpl(this);
    }
}
