package app.ads4;

/** The config a network-state signal source (NetworkSignalBase) is built with; no member is called on it. */
public interface SignalCollectorConfig {
}
