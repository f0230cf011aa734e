/*
 * Callable that waits for two string futures and combines their results into a StringPair.
 */
package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class StringPairCallable implements Callable {
  public final ListenableFuture first;
  public final ListenableFuture second;

  public StringPairCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
    this.first = firstFuture;
    this.second = secondFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    ListenableFuture firstFuture = this.first;
    ListenableFuture secondFuture = this.second;
    // The first future is awaited before the second; a failure of either surfaces as
    // ExecutionException, and an interruption as InterruptedException.
    return new StringPair((String) firstFuture.get(), (String) secondFuture.get());
  }
}
