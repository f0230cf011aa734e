/*
 * Loader that takes the future from the caching token supplier's load. It passes that future, a
 * ScheduledTaskFunction built on this object and the direct executor to Futures.catchingFuture.
 * getType always reports 7.
 */
package app.ads4;

import android.content.Context;

public final class ScheduledTaskFactory implements Loader {
   public final CachingTokenSupplier scheduler;
   public final AdRequestParams config;
   public final Context context;
   public final AdSessionHost store;

   public ScheduledTaskFactory(CachingTokenSupplier scheduler, AdRequestParams config, Context context, AdSessionHost store) {
      this.scheduler = scheduler;
      this.config = config;
      this.context = context;
      this.store = store;
   }

   @Override
   public final ListenableFuture load() {
      return Futures.catchingFuture(this.scheduler.load(), new ScheduledTaskFunction(this), Executors2.DIRECT);
   }

   @Override
   public final int getType() {
      return 7;
   }
}
