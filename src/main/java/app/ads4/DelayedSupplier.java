/*
 * Loader that reports type 42; load submits a DelegatingTask built from this with code 2 to the
 * executor and returns that task's future.
 */
package app.ads4;

public final class DelayedSupplier implements Loader {
   public final ExecutorWithFuture executor;

   public DelayedSupplier(Scheduler executor) {
      this.executor = executor;
   }

   @Override
   public final int getType() {
      return 42;
   }

   @Override
   public final ListenableFuture load() {
      return this.executor.submitTask(new DelegatingTask(this, 2));
   }
}
