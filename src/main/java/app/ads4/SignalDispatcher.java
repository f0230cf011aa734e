package app.ads4;

/**
 * Where a request gate sends a loaded ad that no caller claimed (see CachedSignalHandler, which
 * hands it to {@link SignalDispatcherImpl#dispatch}).
 */
public interface SignalDispatcher {
}
