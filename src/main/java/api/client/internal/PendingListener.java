package api.client.internal;

/** Waits on a CompositeApiClient's connection attempt; cancelled once the attempt has ended. */
public interface PendingListener {
    void cancel();
}
