package app.ads4;

/** The stages of an ad request that timings and logs are recorded for. */
public enum SignalStage {
    SIGNALS,
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS,
    REQUEST_PARCEL,
    SERVER_TRANSACTION,
    PRELOADED_LOADER,
    RENDERER,
    NOTIFY_CACHE_HIT
}
