package app.ads4;

/**
 * What the network gave for a request: its data, or the error its send failed with. An
 * intermediate response is followed by another; a final one finishes the request.
 */
public final class DeliveredResponse {
    public final Object data;
    public final OperationException error;
    public boolean intermediate;

    public DeliveredResponse(Object data, OperationException error) {
        this.data = data;
        this.error = error;
    }
}
