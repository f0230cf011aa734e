package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

/**
 * Loads the JavaScript engine of an AdLoader3 (TaskRunnable5's kind 2, moved out): a hidden web view
 * (WebViewBridge) with the page, "/jsLoaded" and "/requestReload" listeners, the engine's script or
 * page, and a 60 s load timeout. The callback hears whether the engine loaded.
 */
public final class JsEngineLoadTask implements Runnable {
    public final AdLoader3 second;
    public final JsEngineFuture first;

    /**
     * The loader goes in second and the callback in first, matching what run reads.
     */
    public JsEngineLoadTask(AdLoader3 adLoader3, JsEngineFuture callback) {
        this.second = adLoader3;
        this.first = callback;
    }

    @Override
    public final void run() {
                AdLoader3 adLoader3 = (AdLoader3) this.second;
                JsEngineFuture callback = (JsEngineFuture) this.first;
                // getClass throws NullPointerException here if the loader is null.
                adLoader3.getClass();
                WebViewBridge bridge;
                try {
                    Context context = adLoader3.appContext;
                    AdConfig2 adConfig2 = adLoader3.config;
                    bridge = new WebViewBridge(context, adConfig2);
                } catch (Throwable th) {
                    Logger3.error("Error creating webview.", th);
                    zzt.zzo().reportException("SdkJavascriptFactory.loadJavascriptEngine", th);
                    callback.markRejected();
                    return;
                }

                // Page and JavaScript listeners are attached before any content is dispatched.
                PageFinishedHandler pageHandler = new PageFinishedHandler(adLoader3, callback, bridge);
                bridge.webView.getClient().renderListener = new PageFinishedAdapter(pageHandler);
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(adLoader3, callback, bridge);
                bridge.addJsListener("/jsLoaded", jsLoadedHandler);
                zzca reloadHolder = new zzca();
                ReloadRequestHandler reloadHandler = new ReloadRequestHandler(adLoader3, bridge, reloadHolder);
                // The holder receives the reload handler before that handler is registered for
                // /requestReload.
                reloadHolder.zzb(reloadHandler);
                bridge.addJsListener("/requestReload", reloadHandler);
                String str = adLoader3.adUnitId;
                // A value ending in ".js" is wrapped in a minimal page that loads it as a script,
                // e.g. "a.js" becomes <script src="a.js">. A value starting with "<html>" is
                // passed as markup, and anything else goes to the third task.
                if (str.endsWith(".js")) {
                    String formatted = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", str);
                    WebViewBridge.postToMainThread(new EngineContentLoadTask(0, bridge, formatted));
                } else if (str.startsWith("<html>")) {
                    WebViewBridge.postToMainThread(new EngineContentLoadTask(1, bridge, str));
                } else {
                    WebViewBridge.postToMainThread(new ActionRunnable2(2, bridge, str));
                }
                // The timeout task is posted 60000 ms (60 s) after loading starts, whatever the
                // load outcome.
                zzs.zza.postDelayed(new BoundTask(adLoader3, callback, bridge), 60000L);
    }
}
