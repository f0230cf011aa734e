package app.ads4;

/** Guava's ExecutionError: an Error thrown by a future's computation, rethrown by getUnchecked. */
public final class WrappedError extends Error {
    public WrappedError(Error cause) {
        super(cause);
    }
}
