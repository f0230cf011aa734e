package app.ads4;

/**
 * The signal TaskProvider3 (loader type 4) resolves to: the request's params with the wall-clock
 * time it was loaded at. (The caller named it SignalCallable, which is the type-17 loader.)
 */
public final class RequestTimeSignal {
    public final AdRequestParams requestParams;
    public final long timestampMillis;

    public RequestTimeSignal(AdRequestParams requestParams, long timestampMillis) {
        this.requestParams = requestParams;
        this.timestampMillis = timestampMillis;
    }
}
