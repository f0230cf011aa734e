package app.ads4;

/** The failure a JavaScript-engine future gets when no engine could be had (FileOrProviderHolder). */
public final class JsEngineException extends Exception {
    public JsEngineException(String message) {
        super(message);
    }
}
