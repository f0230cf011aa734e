package app.ads4;

/**
 * The action InterstitialHelper posts on its listener set when it starts: CallbackAdapter2's kind 1,
 * split out, calls each ContextLifecycleListener's onStart with the context it was given.
 */
public final class ContextStartCall implements AdListenerCallback {
    public final Object context;

    public ContextStartCall(Object context) {
        this.context = context;
    }

    @Override
    public final void onEvent(Object listener) {
        ((ContextLifecycleListener) listener).onStart((android.content.Context) this.context);
    }
}
