package app.ads4;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper implements FutureMapper {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ExceptionUnwrapper INSTANCE = new ExceptionUnwrapper();

    /** Fails with the wrapped cause if there is one, else with the exception itself. */
    @Override
    public final ListenableFuture apply(Object input) {
        ExecutionException exceptionResponse = (ExecutionException) input;
        // A missing cause falls back to the wrapper itself, so FailedFuture never receives null.
        Throwable cause = exceptionResponse.getCause() != null ? exceptionResponse.getCause() : exceptionResponse;
        cause.getClass();
        return new FailedFuture(cause);
    }

}
