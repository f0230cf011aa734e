package app.ads4;

/**
 * AdRequestHandler2's last step of one load: the renderer's result (the ad, or null when no
 * first-party renderer took the response) is recorded on the load's AdRequestState, and the state
 * becomes the load's result (RequestGate's CachedSignalHandler takes it).
 */
public final class ResponseFinalizer implements Function {
    public final AdRequestState state;
    /** R8's kind of the merged step; only kind 1 (this one) has a site. */
    public final int kind;

    public ResponseFinalizer(AdRequestState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        state.adConfig = (BaseAdController) input;
        return state;
    }
}
