package app.ads4;

/**
 * Tells each StringSink of an ad's listener set of a request whose JSON was malformed (kind 2 of
 * the merged TaskPayload, built by `new TaskPayload(0)` in AdEventListenerSet.onRequest: the kind
 * argument is ignored and the payload is always "MalformedJson").
 */
public final class AdRequestAction implements Applicator {
    public final String payload;

    public AdRequestAction() {
        this.payload = "MalformedJson";
    }

    @Override
    public final void accept(Object arg) {
        StringSink appEventListener = (StringSink) arg;
        String payload = this.payload;
        appEventListener.onRequest(payload);
    }
}
