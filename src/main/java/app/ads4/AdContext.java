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
    // classes compile (ConfigBuilder, AdRequestBuilder, RequestBuilder do not yet): callers use
    // newConfigBuilder() -> ConfigBuilder (AdRequestHandler, InterstitialLoader), newRequestBuilder()
    // -> AdRequestBuilder (NativeAdLoader), newRewardedBuilder() -> RequestBuilder (RewardedAdLoader),
    // newBannerBuilder(), newBuilder() (SessionBinder), createBuilder() (SessionStarter), and
    // getRequestTracker().setEnabled(true) (all five loaders, for a test-device request).

    /** The callback the native loader's event dispatcher reports ad events to (AdLoaderClient). */
    public abstract ResultCallback2 getEventCallback();

    /** The banner view state the banner loader shares. */
    public abstract ViewState getViewState();
}
