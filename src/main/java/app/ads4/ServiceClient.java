package app.ads4;

/**
 * A client that ByteBufferSource (any kind but 2) binds to the service binder it holds. OverlayListenerDelegate's
 * reward action (kind 4) binds its adLoadedListener this way, so that listener must be both an ExtraSink and a
 * ServiceClient; nothing sets that listener yet.
 */
public interface ServiceClient {
    void bindTo(AdServiceBinder binder);
}
