package app.ads4;

/**
 * Adds a gmsg listener under its name once an OverlayController's engine future is ready
 * (InterstitialHolder's (name, listener) role, its lines copied). A failed engine adds nothing.
 */
public final class EngineListenerCallback implements LoadCallback {
    public final String key;
    public final EventListener value;

    public EngineListenerCallback(String key, EventListener value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((AdWebView) obj).addEventListener((String) this.key, (EventListener) this.value);
    }

    @Override
    public final void onFailure2(Throwable th) {
    }
}
