package app.ads4;

/**
 * One ping kept back while the device is offline: the query id of the ad response it belongs to,
 * its URL, its event state and when it was made. OfflinePingInserter writes it as a row of
 * AdController's offline_buffered_pings table.
 */
public final class OfflinePing {
    public final String gwsQueryId;
    public final String url;
    public final int eventState;
    public final long timestamp;

    public OfflinePing(String gwsQueryId, String url, int eventState, long timestamp) {
        this.gwsQueryId = gwsQueryId;
        this.url = url;
        this.eventState = eventState;
        this.timestamp = timestamp;
    }
}
