package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class StringPairCallable implements Callable {
  public final AdFuture first;
  public final AdFuture second;

  public StringPairCallable(BaseAdFuture firstFuture, BaseAdFuture secondFuture) {
    this.first = firstFuture;
    this.second = secondFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    AdFuture firstFuture = this.first;
    AdFuture secondFuture = this.second;
    // Blocks on first, then on second. A failure of either surfaces from call().
    return new StringPair((String) firstFuture.get(), (String) secondFuture.get());
  }
}
