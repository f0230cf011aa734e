package app.ads4;

import com.google.android.gms.ads.internal.util.zzca;

import java.util.Map;

/**
 * The engine's "/requestReload" message: the loader goes to state 1, so its next getOrLoadAd loads a
 * new engine while it still hands out the cached one. The holder keeps this handler.
 */
public final class ReloadRequestHandler implements EventListener {
    public final AdLoader3 loader;
    public final WebViewBridge bridge;
    public final zzca holder;

    public ReloadRequestHandler(AdLoader3 loader, WebViewBridge bridge, zzca holder) {
        this.loader = loader;
        this.bridge = bridge;
        this.holder = holder;
    }

    @Override
    public void handle(Object source, Map params) {
        synchronized (loader.lock) {
            loader.state = 1;
        }
    }
}
