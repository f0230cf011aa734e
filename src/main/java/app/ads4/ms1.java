package app.ads4;

import android.net.Uri;

import java.io.IOException;

/**
 * Plain stand-in (not rebuilt): the module that AdRequestHandler2 hands to the ad-request builder
 * (withMediaSource) of a first-party-renderer load. It is made with no arguments and what it
 * provides is not shown; it is typed as the builder's MediaSource parameter, so as a source it
 * holds nothing: no uri, opening fails as not available, reads are at their end.
 */
public final class ms1 implements MediaSource {
    @Override
    public final Uri getUri() {
        return null;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int readAt(int position, int size, byte[] buffer) {
        return -1;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        throw new IOException("Media source not available");
    }
}
