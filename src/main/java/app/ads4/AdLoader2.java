/*
 * Builds an AdResponse from the request source, component provider and executor it is given.
 * buildAdResponse takes the ad request, ad unit ID and listener from the provider's settings. It
 * reads the GMS version from a new DeviceInfo built on the loader's context and adds the loader's
 * app settings. The constructor does not set callback.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

public final class AdLoader2 {
    public AdResponseHolder callback;
    public final ComponentProvider adLoadPolicy;
    public final RequestSource adRequest;
    public final Executor executor;

    public AdLoader2(RequestSource requestSource, ComponentProvider componentProvider, Executor executor2) {
        this.adRequest = requestSource;
        this.adLoadPolicy = componentProvider;
        this.executor = executor2;
    }

    @Deprecated
    public final AdResponse buildAdResponse() {
        AdRequestParams avRequestParams = this.adLoadPolicy.getSettings();
        zzl request = avRequestParams.adRequest;
        String str = avRequestParams.adUnitId;
        zzw listener = avRequestParams.adListener;
        // The request source is cast to RequestHolder, so any other RequestSource fails here with
        // ClassCastException.
        int i = new DeviceInfo(((RequestHolder) this.adRequest).loader.context).copyInfo().gmsVersion;
        AppSettings appSettings = ((RequestHolder) this.adRequest).loader.loaderConfig;
        return new AdResponse(request, str, i, appSettings, listener);
    }
}
