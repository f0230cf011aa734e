/*
 * Stateless mapper that turns an ExecutionException into an already failed future. The future
 * carries the exception's cause, or the exception itself when no cause is set.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements FutureMapper {
  public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

  @Override
  public final ListenableFuture apply(Object input) {
    Throwable exception = (ExecutionException) input;
    if (exception.getCause() != null) {
      exception = exception.getCause();
    }
    exception.getClass();
    return new FailedFuture(exception);
  }
}
