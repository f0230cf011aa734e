package app.ads4;

import java.util.Map;

/** The engine script's "/jsLoaded" message: the engine (the bridge) is loaded. */
public final class JsLoadedHandler implements EventListener {
    public final AdLoader3 loader;
    public final JsEngineFuture callback;
    public final WebViewBridge bridge;

    public JsLoadedHandler(AdLoader3 loader, JsEngineFuture callback, WebViewBridge bridge) {
        this.loader = loader;
        this.callback = callback;
        this.bridge = bridge;
    }

    @Override
    public void handle(Object source, Map params) {
        callback.resolve(bridge);
    }
}
