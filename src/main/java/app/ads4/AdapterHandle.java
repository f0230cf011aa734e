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

    /** Checks that the handle holds an adapter; a missing one is reported as WrappedException4. */
    public final void verify() throws WrappedException4 {
        if (this.adapter == null) {
            throw new WrappedException4(new NullPointerException("adapter"));
        }
    }

    public final void setMuted(boolean muted) throws WrappedException4 {
        try {
            this.adapter.setMuted(muted);
        } catch (Throwable e) {
            throw new WrappedException4(e);
        }
    }

    /**
     * The adapter's own check AdTask makes before it initializes an adapter: the remote service's
     * second boolean query (zzN; AdTask reads the first, zzM, itself as the "ready" check).
     */
    public final boolean isUnavailable() throws WrappedException4 {
        try {
            return this.adapter.zzN();
        } catch (Throwable e) {
            throw new WrappedException4(e);
        }
    }
}
