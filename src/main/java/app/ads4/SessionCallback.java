package app.ads4;

/**
 * Plain stand-in for the JS engine pool's session callbacks (not rebuilt): OnceInitializer.start()
 * adds them once, for a session's success and failure. What they tell the engine is not shown, so
 * they keep their session and kind and do nothing.
 */
public final class SessionCallback implements Callback2, FailureCallback {
    public final OnceInitializer session;
    public final int kind;

    public SessionCallback() {
        this(null, 0);
    }

    public SessionCallback(int kind) {
        this(null, kind);
    }

    public SessionCallback(OnceInitializer session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onFailure() {
    }
}
