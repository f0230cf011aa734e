package app.ads4;

/** Told by a data source (ListenerRegistry2) as a transfer is set up, starts, moves bytes and ends. */
public interface DataTransferListener {
    void onInitializing();

    void onStart(ContentSource source, DataSpec dataSpec, boolean isNetwork);

    void onProgress(DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onEnd(DataSpec dataSpec, boolean isNetwork);
}
