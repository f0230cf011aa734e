package app.ads4;

/**
 * Removes the gmsg listener RegisterHandlerTask added for a path from the JS engine of the session
 * the engine future gives, and passes the session on.
 */
public final class UnregisterHandlerTask implements Function {
    public final String path;
    public final EventListener handler;

    public UnregisterHandlerTask(String path, EventListener handler) {
        this.path = path;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object input) {
        WebViewClientImpl session = (WebViewClientImpl) input;
        session.engine.removeJsListener(this.path, this.handler);
        return session;
    }
}
