package app.ads4;

/**
 * Tells each StringSink of an ad's listener set of a message (the StringSink kind of the merged
 * PayloadWriter: `new PayloadWriter(msg, 5)` in AdEventListenerSet.onMessage).
 */
public final class AdMessageAction implements Applicator {
    public final String payload;

    public AdMessageAction(String payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        String text = this.payload;
        ((StringSink) obj).onMessage(text);
    }
}
