package app.ads4;

/** The listener a signal request reports its result to across the binder. */
public interface SignalResultListener {
}
