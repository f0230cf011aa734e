package app.ads4;

/** An AsyncCallChain whose engine session failed: the call's result fails too. */
public final class ChainFailure implements FailureCallback {
    public final OnceInitializer session;
    public final AdSessionBase result;

    public ChainFailure(OnceInitializer session, AdSessionBase result) {
        this.session = session;
        this.result = result;
    }

    @Override
    public void onFailure() {
        result.setException(new IllegalStateException("Unable to obtain a JavaScript engine."));
    }
}
