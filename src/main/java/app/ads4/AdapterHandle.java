package app.ads4;

/**
 * A loaded mediation adapter (the remote AdRemoteService) as the ad loaders use it; remote
 * failures reach the caller wrapped in WrappedException4.
 */
public final class AdapterHandle {
    public final AdRemoteService adapter;

    public AdapterHandle(AdRemoteService adapter) {
        this.adapter = adapter;
    }

    public final void setMuted(boolean muted) throws WrappedException4 {
        try {
            this.adapter.setMuted(muted);
        } catch (Throwable e) {
            throw new WrappedException4(e);
        }
    }
}
