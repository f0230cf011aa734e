package app.ads4;

/**
 * Adds a gmsg listener for a path on the JS engine of the session the engine future gives, and
 * passes the session on (ActiveViewTracker chains "/updateActiveView" and
 * "/untrackActiveViewUnit").
 * A "/path" is a gmsg listener, added on the web view as ActiveViewListener adds the same paths:
 * that is the engine's addJsListener (addJsHandler adds a JS interface object).
 */
public final class RegisterHandlerTask implements FutureMapper {
    public final String path;
    public final EventListener handler;

    public RegisterHandlerTask(String path, EventListener handler) {
        this.path = path;
        this.handler = handler;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        WebViewClientImpl session = (WebViewClientImpl) input;
        session.engine.addJsListener(this.path, this.handler);
        return Futures.immediateValueFuture(session);
    }
}
