/*
 * Maps any input, null included, to an already-completed future holding the empty string.
 */
package app.ads4;

public final class EmptyErrorMapper implements FutureMapper {
  @Override
  public final ListenableFuture apply(Object th) {
    return Futures.immediateValueFuture("");
  }
}
