package app.ads4;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements MapWrapper {
    public final int priority;

    public HandlerThreadSupplier(int priority) {
        this.priority = priority;
    }

    @Override
    public final Object getValue() {
        int i = this.priority;
        // Each call creates a new HandlerThread that is not yet started. Its name comes from
        // appendTrackTypeName with the prefix.
        return new HandlerThread(AsyncMediaCodec.appendTrackTypeName(i, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
