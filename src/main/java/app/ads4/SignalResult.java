package app.ads4;

/**
 * The per-app signal result SignalCallable2 builds (loader type 53): the signals of the plain and
 * of the paid client, the publisher's and the user's paid-signal options, and whether the request
 * is a paid one. The one-argument form is the result of a request whose fetches did not run; its
 * other values stay unset.
 */
public final class SignalResult {
    public SignalBundle localSignals;
    public SignalBundle nonPersistentSignals;
    public boolean publisherOption;
    public boolean userOption;
    public final boolean isPaid;

    public SignalResult(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public SignalResult(SignalBundle localSignals, SignalBundle nonPersistentSignals,
            boolean publisherOption, boolean userOption, boolean isPaid) {
        this.localSignals = localSignals;
        this.nonPersistentSignals = nonPersistentSignals;
        this.publisherOption = publisherOption;
        this.userOption = userOption;
        this.isPaid = isPaid;
    }
}
