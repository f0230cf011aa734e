/*
 * Loader that submits a SignalCallable3 built on this object with argument 1 to the store
 * scheduler and returns that task's future. getType always reports 14.
 */
package app.ads4;

import android.annotation.SuppressLint;
import android.content.Context;

public final class UpdateChecker implements Loader {
   public final ExecutorWithFuture store;
   public final Context context;

   public UpdateChecker(Context context, Scheduler store) {
      this.store = store;
      this.context = context;
   }

   @Override
   @SuppressLint({"UnprotectedReceiver"})
   public final ListenableFuture load() {
      return this.store.submitTask(new SignalCallable3(this, 1));
   }

   @Override
   public final int getType() {
      return 14;
   }
}
