package app.ads4;

/** AdLoader3's callback on an engine that loaded: the loader caches and reuses it (state 0), the trace is marked a success. */
public final class LoadSuccessCallback implements Callback2 {
    public final AdLoader3 loader;
    public final JsEngineFuture future;
    public final AdEventBuilder builder;

    public LoadSuccessCallback(AdLoader3 loader, JsEngineFuture future, AdEventBuilder builder) {
        this.loader = loader;
        this.future = future;
        this.builder = builder;
    }

    @Override
    public void onResult(Object engine) {
        synchronized (loader.lock) {
            // A load started in state 1 replaces the cached engine once it is ready.
            loader.loadedAd = future;
            loader.state = 0;
        }
        builder.setFlag(true);
    }
}
