/*
 * Immutable holder of five optional listeners and two maps, filled from an
 * AdServicesConfigBuilder. The constructor copies each listener reference as it is but copies each
 * builder map into a new SimpleArrayMap, so adding or removing builder entries later doesn't
 * change this object.
 */
package app.ads4;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public final class AdServicesConfig {

    @Nullable
    public final AidlCallback appEventListener;
    @Nullable
    public final AdDelegate interstitialListener;
    @Nullable
    public final PublisherAdViewLoadedListener nativeListener;
    @Nullable
    public final ResponseListener rewardedListener;
    @Nullable
    public final RemoteErrorListener videoListener;

    public final SimpleArrayMap mapA;
    public final SimpleArrayMap mapB;

    public AdServicesConfig(AdServicesConfigBuilder builder) {
        this.interstitialListener = builder.interstitialListener;
        this.appEventListener = builder.appEventListener;
        this.rewardedListener = builder.rewardedListener;
        this.mapA = new SimpleArrayMap(builder.mapA);
        this.mapB = new SimpleArrayMap(builder.mapB);
        this.nativeListener = builder.nativeListener;
        this.videoListener = builder.videoListener;
    }

    /**
     * Shared instance built from a fresh builder, so it carries whatever defaults a new builder
     * starts with.
     */
    public static final AdServicesConfig EMPTY = new AdServicesConfig(new AdServicesConfigBuilder());

}
