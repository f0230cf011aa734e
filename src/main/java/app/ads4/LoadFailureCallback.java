package app.ads4;

/** AdLoader3's callback on an engine that failed to load: the next request loads anew (state 1), the trace is marked failed. */
public final class LoadFailureCallback implements FailureCallback {
    public final AdLoader3 loader;
    public final JsEngineFuture future;
    public final AdEventBuilder builder;

    public LoadFailureCallback(AdLoader3 loader, JsEngineFuture future, AdEventBuilder builder) {
        this.loader = loader;
        this.future = future;
        this.builder = builder;
    }

    @Override
    public void onFailure() {
        synchronized (loader.lock) {
            loader.state = 1;
        }
        builder.setFlag(false);
    }
}
