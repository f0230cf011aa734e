package app.ads4;

/**
 * Holds one request in a final field that is set once at construction.
 */
public final class RequestWrapper {
    public final RequestData request;

    public RequestWrapper(RequestData request) {
        this.request = request;
    }
}
