package app.ads4;

/** Told that an ad was refreshed (AdEventListener6, PingEntry). */
public interface RefreshListener {
    void onRefreshed();
}
