package app.ads4;

/**
 * A session on a JavaScript engine: what WebViewBridge.getWebViewClient() makes around itself each
 * time it is asked, and what ByteBufferSource hands on as the engine's new session. It keeps the
 * engine it was made on.
 */
public final class WebViewClientImpl {
    public final Result2 engine;

    public WebViewClientImpl(Result2 engine) {
        this.engine = engine;
    }
}
