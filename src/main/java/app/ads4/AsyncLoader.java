/*
 * Loader that submits an AsyncLoadTask built on this object to its scheduler and returns that
 * task's future. getType always reports 21.
 */
package app.ads4;

public final class AsyncLoader implements Loader {
   public final ExecutorWithFuture executor;
   public final AdRequestParams config;

   public AsyncLoader(Scheduler executor, AdRequestParams config) {
      this.executor = executor;
      this.config = config;
   }

   @Override
   public final ListenableFuture load() {
      return this.executor.submitTask(new AsyncLoadTask(this));
   }

   @Override
   public final int getType() {
      return 21;
   }
}
