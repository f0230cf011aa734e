package app.ads4;

/**
 * The source of the error event ActionWrapper's kind 2 tells each ErrorCallback of: it holds the
 * carrier of that error.
 */
public final class ErrorEventSource {
    public final ErrorCarrier target;

    public ErrorEventSource(ErrorCarrier target) {
        this.target = target;
    }
}
