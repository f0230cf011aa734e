package app.ads4;

/**
 * What an ad web view imports with its ad (the signals it was loaded with). The callers that
 * compile read no member of it yet.
 */
public class ImportResult {
    /** The tracking URLs that go with the import (AdRequestListener builds and sends them on a load error). */
    public java.util.List values;
    /** The import's query id; HttpTrackHandler stamps the queued OfflinePing with it. */
    public String key;
}
