/*
 * Shared mapper that unwraps an ExecutionException and returns a future already failed with its
 * cause; a null cause throws NullPointerException at getClass.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements FutureMapper {

    public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable cause = ((ExecutionException) obj).getCause();
        cause.getClass();
        return new FailedFuture(cause);
    }
}
