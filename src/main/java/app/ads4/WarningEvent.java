package app.ads4;

/** Tells each StringSink of an ad's listener set of a warning (AdEventListenerSet.onWarning). */
public final class WarningEvent implements Applicator {
    public final String message;

    public WarningEvent(String message) {
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        ((StringSink) obj).onWarning(this.message);
    }
}
