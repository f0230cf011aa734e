package app.ads4;

/**
 * One mediation adapter picked for an ad response: the adapter (or remote loader service), the
 * listener its callbacks are forwarded through, and the name of the adapter it was created for.
 */
public final class AdLoadRequest {
    public final Object adapter;
    public final Object listener;
    public final String name;

    public AdLoadRequest(Object adapter, Object listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
