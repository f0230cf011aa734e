package app.ads4;

/** The listener a NetworkStateTracker is built with; no member is called on it. */
public interface NetworkListener {
}
