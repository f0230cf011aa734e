package app.ads4;

/**
 * Plain stand-in for the JS engine call of an AsyncCallChain (not rebuilt): once the chain's engine
 * session is set, the input is turned into the call's JSON by the chain's converter, but the
 * engine's call-and-reply channel is not shown, so the result fails as not available (a converter
 * error fails it with that error).
 */
public final class ChainSuccess implements Callback2 {
    public final AsyncCallChain chain;
    public final OnceInitializer session;
    public final Object input;
    public final AdSessionBase result;

    public ChainSuccess(AsyncCallChain chain, OnceInitializer session, Object input, AdSessionBase result) {
        this.chain = chain;
        this.session = session;
        this.input = input;
        this.result = result;
    }

    /** Told the session's value: a new session on the engine (ByteBufferSource kind 2). */
    @Override
    public void onResult(Object engineSession) {
        try {
            chain.onSuccess.toJson(input);
        } catch (Throwable th) {
            result.setException(th);
            return;
        }
        result.setException(new IllegalStateException("JavaScript engine call not available: " + chain.tag));
    }
}
