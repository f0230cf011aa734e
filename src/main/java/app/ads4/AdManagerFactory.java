/*
 * Holds the shared dependencies for building ad web views and hands them, together with
 * per-request data, to InternalObjectFactory.createWithoutStrictMode. Every field is set once in
 * the constructor and reused for every view this factory creates.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zza;

public final class AdManagerFactory {
    public final ClientConfig config;
    public final zza internalAds;
    public final ClearcutLogger eventSink;
    public final AdConfig2 scheduler;
    public final Context context;
    public final TouchEventHolder mediationPool;
    public final RefreshTimer clock;

	public final AdWebView createAdManager(zzq request, AdRequestInfo kt, ImportResult mt) throws WebViewInitException {
        // The view size comes from the request through AdSizeParams. The request's zza field, two
        // false flags and a FactoryHolder wrapping this factory are passed along with the shared
        // fields and the two per-call arguments.
        return InternalObjectFactory.createWithoutStrictMode(context, AdSizeParams.fromRequest(request), request.zza, false, false, config, mediationPool, scheduler, new FactoryHolder(this), internalAds, eventSink, kt, mt);
    }

    public AdManagerFactory(Context context, ClientConfig config, TouchEventHolder mediationPool, AdConfig2 scheduler, zza internalAds, ClearcutLogger eventSink, RefreshTimer clock) {
        this.context = context;
        this.config = config;
        this.mediationPool = mediationPool;
        this.scheduler = scheduler;
        this.internalAds = internalAds;
        this.eventSink = eventSink;
        this.clock = clock;
    }
}
