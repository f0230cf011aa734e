package api.client.internal;

/** The callbacks of a CompositeApiClient's anonymous (no sign-in) client: its outcome is kept as anonResult. */
public final class AnonymousCallbacks extends PairedClientCallbacks {
    public AnonymousCallbacks(CompositeApiClient owner) {
        super(owner, true);
    }
}
