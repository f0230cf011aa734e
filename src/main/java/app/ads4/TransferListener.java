package app.ads4;

/**
 * Told by an HttpDataSource about its transfer: the source adds every byte it reads to
 * bytesTransferred and calls onOpened once a range request has been answered.
 */
public abstract class TransferListener {
    public long bytesTransferred;

    public abstract void onOpened(HttpDataSource source);
}
