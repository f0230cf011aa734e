package app.ads4;

/**
 * What a mediation load callback hands back to the adapter when its ad loaded: the ad listener
 * (AdServiceCallback2) the adapter's later ad events go to.
 */
public final class MediationAdCallbackWrapper {
    public final AdServiceCallback2 listener;

    public MediationAdCallbackWrapper(AdServiceCallback2 listener) {
        this.listener = listener;
    }
}
