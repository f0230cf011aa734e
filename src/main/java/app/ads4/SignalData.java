package app.ads4;

/**
 * A value with the callback that takes its result: what TypedFactory builds from its two
 * providers, and what SignalSupplier (as a listener, with the main executor) and SignalsAssembler
 * (in the ad request's data) read back. No caller reads a member of it yet.
 */
public final class SignalData {
    public final String value;
    public final ResultCallback2 callback;

    public SignalData(String value, ResultCallback2 callback) {
        this.value = value;
        this.callback = callback;
    }
}
