package app.ads4;

import java.io.IOException;

/**
 * Plain stand-in for the client of Google's per-app signal service (not rebuilt): it keeps its
 * option store, and a fetch brings nothing, so it answers the empty SignalBundle that stands for
 * "nothing fetched".
 */
public final class SignalClient {
    public final SignalOptionStore store;

    public SignalClient(SignalOptionStore store) {
        this.store = store;
    }

    /** Fetches the signals within timeoutMillis; apiEnabled says whether the service API may be used. */
    public SignalBundle fetchSignals(Object request, Object listener, long timeoutMillis,
            boolean apiEnabled) throws IOException {
        return new SignalBundle();
    }
}
