package app.ads4;

/** A client that ByteBufferSource (any kind but 2) binds to the service binder it holds. */
public interface ServiceClient {
    void bindTo(AdServiceBinder binder);
}
