package app.ads4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad component shared by the format loaders (AppOpenAdLoader, BannerAdLoader, InterstitialLoader,
 * NativeAdLoader, RewardedAdLoader, AdRequestHandler): it hands out the per-format component builders
 * and the services those loaders share. The dependency graph that implements it is generated; the
 * callers only read it through these members, so each is abstract.
 *
 * Not this class: MultiTypeProvider's kind 2 builds a signal Loader (type 16) from (Context, Executor)
 * under the same decompiled name; that is a different class.
 */
public abstract class AdContext {

    /** The load-timing receiver each loader keeps (all loaders call this right in their constructor). */
    public abstract ClockHolder getClockHolder();

    /** The executor the loaders post their failure callbacks on. */
    public abstract Executor getExecutor();

    /** The scheduler a loader's request timeout runs on. */
    public abstract ScheduledExecutorService getScheduledExecutor();

    // The per-format component builders the loaders also take from here are left out until their
    // classes compile (AdRequestBuilder, RequestBuilder do not yet): callers use newRequestBuilder()
    // -> AdRequestBuilder (NativeAdLoader), newRewardedBuilder() -> RequestBuilder (RewardedAdLoader),
    // newBuilder() is also BannerAdLoader's newBannerBuilder().

    /** The switch all five loaders turn on for a test-device request. */
    public abstract RequestTracker getRequestTracker();

    /** The callback the native loader's event dispatcher reports ad events to (AdLoaderClient). */
    public abstract ResultCallback2 getEventCallback();

    /** The builder of SessionStarter's request component. */
    public abstract AdBuilder createBuilder();

    /** The builder of the banner request component (SessionBinder, BannerAdLoader). */
    public abstract BannerComponentBuilder newBuilder();

    /** The builder of AdRequestHandler's request component. */
    public abstract FormatConfigBuilder newConfigBuilder();

    /** The banner view state the banner loader shares. */
    public abstract ViewState getViewState();

    /** The banner refresh timer the banner loader hands its request component (SignalHolder). */
    public abstract RefreshTimer getRenderer();
}
