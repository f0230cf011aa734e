package api.client.internal;

/** The callbacks of a CompositeApiClient's signed-in client: its outcome is kept as authResult. */
public final class AuthCallbacks extends PairedClientCallbacks {
    public AuthCallbacks(CompositeApiClient owner) {
        super(owner, false);
    }
}
