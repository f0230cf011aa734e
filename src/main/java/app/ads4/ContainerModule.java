package app.ads4;

/**
 * Hands the ad's container view (or null) to the request graph; ViewGroupProvider reads it. This is
 * the target holder that callers built as "new CipherAdapter(container, 0)": CipherAdapter's name
 * also covers the cipher-round and message-channel adapters, which this class is not.
 */
public final class ContainerModule {
    public final Object target;

    public ContainerModule(Object target) {
        this.target = target;
    }
}
