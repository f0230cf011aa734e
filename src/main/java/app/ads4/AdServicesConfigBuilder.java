package app.ads4;

import androidx.collection.SimpleArrayMap;

/**
 * What AdManagerRequestBuilder collects before it builds an AdServicesConfig: the listeners the
 * app registered for each ad format and, by template name, the custom click listeners (mapA) and
 * custom-template load listeners (mapB).
 */
public final class AdServicesConfigBuilder {
    public AdDelegate interstitialListener;
    public AidlCallback appEventListener;
    public ResponseListener rewardedListener;
    public PublisherAdViewLoadedListener nativeListener;
    public RemoteErrorListener videoListener;
    public final SimpleArrayMap mapA = new SimpleArrayMap();
    public final SimpleArrayMap mapB = new SimpleArrayMap();
}
