package app.ads4;

/**
 * What MediationLoadCallbackAdapter.onSuccess hands back to a mediation adapter whose native ad
 * loaded: the callback object the adapter keeps, over the same adapter listener the load reported
 * to.
 */
public final class UnifiedNativeAdWrapper {
    public final AdServiceCallback2 listener;

    public UnifiedNativeAdWrapper(AdServiceCallback2 listener) {
        this.listener = listener;
    }
}
