/*
 * Loader decorator that keeps the delegate's type and, on load, can bound the delegate's future by
 * timeoutMs using the scheduler.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutWrapper implements Loader {
   public final Loader delegate;
   public final long timeoutMs;
   public final ScheduledExecutorService scheduler;

   public TimeoutWrapper(Loader delegate, long timeoutMs, ScheduledExecutorService scheduler) {
      this.delegate = delegate;
      this.timeoutMs = timeoutMs;
      this.scheduler = scheduler;
   }

   @Override
   public final int getType() {
      return this.delegate.getType();
   }

   @Override
   public final ListenableFuture load() {
      ListenableFuture future = this.delegate.load();
      long timeout = this.timeoutMs;
      // A timeout of zero or less leaves the future unbounded.
      if (timeout > 0L) {
         future = Futures.withTimeout(future, timeout, TimeUnit.MILLISECONDS, this.scheduler);
      }

      // Any Throwable, a timeout included, goes to EmptyResultFallback.INSTANCE on
      // Executors2.BACKGROUND instead of reaching the caller as a failure.
      return Futures.catchingWith(future, Throwable.class, EmptyResultFallback.INSTANCE, Executors2.BACKGROUND);
   }
}
