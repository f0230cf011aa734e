package app.ads4;

/** Makes the ad-request builder of one load from its request component (the app-open loader's loadAdWithSignals). */
public interface LoadOptions {
    AdRequestBuilder5 load(Marker3 requestComponent);
}
