package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Executor;

/**
 * What an OverlayController is built from (its constructor copies each field). ServiceProvider's
 * graph provider builds it with all ten values (its first-commit name there was AdServiceImpl: the
 * same values in the same order, plus the web view factory, which the controller does not copy).
 * ProviderFactory's kind 0 pools that product as a Callable (ObjectPool's factory): what its call()
 * does (the one reader of webViewFactory) is not shown, so it is not declared here, and that pool
 * would fail its cast once SignalGenerationComponent compiles.
 */
public final class OverlayControllerBuilder {
    public Context context;
    public Executor executor;
    public EngineLoader engineLoader;
    public AdConfig2 adConfig;
    public zza adInternals;
    public AdController adController;
    public AsyncFetcher asyncFetcher;
    public AdOverlayInfo overlayInfo;
    public ResultCallback2 resultCallback;
    public InternalObjectFactory webViewFactory;

    public OverlayControllerBuilder(Context context, Executor executor, EngineLoader engineLoader,
            AdConfig2 adConfig, zza adInternals, InternalObjectFactory webViewFactory,
            AdController adController, AsyncFetcher asyncFetcher, AdOverlayInfo overlayInfo,
            ResultCallback2 resultCallback) {
        this.context = context;
        this.executor = executor;
        this.engineLoader = engineLoader;
        this.adConfig = adConfig;
        this.adInternals = adInternals;
        this.webViewFactory = webViewFactory;
        this.adController = adController;
        this.asyncFetcher = asyncFetcher;
        this.overlayInfo = overlayInfo;
        this.resultCallback = resultCallback;
    }
}
