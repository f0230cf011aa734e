/*
 * Builds a new ad-related object on each get call, choosing how by a kind fixed at construction:
 * kind 0 pairs a callback with an executor, kind 1 wraps a config in native signals, and any other
 * kind pairs a loader with the background scheduler.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class MultiTypeProvider implements ObjectSupplier {
    public final Object provider;
    public final Supplier2 dependency;
    public final int kind;

    /**
     * Fixes kind at 3, so get takes the default branch and reads only dependency.
     */
    public MultiTypeProvider(ViewState2 viewState2, Supplier2 dependency) {
        this.kind = 3;
        this.provider = viewState2;
        this.dependency = dependency;
    }

    /**
     * For kind 0, provider must be a Supplier2; for kind 1, dependency must be a SignalProvider,
     * or get throws ClassCastException.
     */
    public MultiTypeProvider(Supplier2 dependency, Supplier2 provider, int switching) {
        this.kind = switching;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.dependency.get();
                Executor executor = (Executor) ((Supplier2) this.provider).get();
                return new AdPair(callback, executor);
            case 1:
                AdConfig2 config = ((SignalProvider) this.dependency).getConfig();
                zzt.zzp();
                // A random UUID gives each signals object its own identifier.
                String uuid = UUID.randomUUID().toString();
                return new AdSignals(uuid, config, "native", new JSONObject(), true);
            // Kind 2 (the cached context loader) is CachedContextLoaderProvider.
            // Kind 3 and any unknown kind pair the loader with the background scheduler.
            default:
                WebViewAdLoader webViewAdLoader = (WebViewAdLoader) this.dependency.get();
                Scheduler scheduler = Executors2.BACKGROUND;
                return new AdPair(webViewAdLoader, scheduler);
        }
    }
}
