package app.ads4;

/** What RequestFactory gathers for one ad request: the request, its ad unit name, tracker, adapters and tag. */
public final class RequestParams {
    public final AdRequestInfo requestInfo;
    public final String name;
    public final AdRequestTracker tracker;
    public final ImportResult importResult;
    public final String tag;

    public RequestParams(AdRequestInfo requestInfo, String name, AdRequestTracker tracker, ImportResult importResult, String tag) {
        this.requestInfo = requestInfo;
        this.name = name;
        this.tracker = tracker;
        this.importResult = importResult;
        this.tag = tag;
    }
}
