package app.ads4;

/** The callback ProviderHolder hands out until a real one is set: it does nothing when ready. */
public final class EmptyReadyCallback implements OnReadyCallback {
    @Override
    public void onReady() {
    }
}
