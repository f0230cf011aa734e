package app.ads4;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Plain stand-in for the ad library's ExoPlayer adapter (the engine-backed video player; not
 * rebuilt): it keeps the host its metadata events go to, the HTTP settings its data sources are
 * made with and the listener its errors go to. It plays nothing, so as a transfer listener it
 * counts nothing.
 */
public final class ExoPlayerAdapter implements Marker11, DataTransferListener {
    /** The host that hears "onMetadataEvent" (TaskRunnable5 kind 1). */
    public final WeakReference<EventLogger2> receiverRef;
    public final AdapterSourceConfig config;
    @Nullable
    public VideoListener listener;

    public ExoPlayerAdapter(EventLogger2 receiver, AdapterSourceConfig config) {
        this.receiverRef = new WeakReference<>(receiver);
        this.config = config;
    }

    @Override
    public void onInitializing() {
    }

    @Override
    public void onStart(ContentSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onProgress(DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onEnd(DataSpec dataSpec, boolean isNetwork) {
    }
}
