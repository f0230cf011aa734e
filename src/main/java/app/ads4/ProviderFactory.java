/*
 * Supplier that builds one of three objects from wrapped providers, with the choice fixed by kind
 * at construction. Each get call reads the providers afresh.
 */
package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ProviderFactory implements ObjectSupplier {
   public final int kind;
   public final Object first;
   public final Provider2 second;

   /**
    * This constructor fixes kind 2, so get takes the default branch and never reads first.
    */
   public ProviderFactory(SignalProvider2 first, Provider2 second) {
      this.kind = 2;
      this.first = first;
      this.second = second;
   }

   public ProviderFactory(Provider2 second, Provider2 first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   // kind selects which object is built from the wrapped providers
   @Override
   public final Object get() {
      Callback callback;
      Executor executor;
      // Kind 1 pairs a callback from second with an executor from first. Kind 0 wraps a Callable
      // from second with the shared scheduler in an ObjectPool. Kind 2, or any other value, pairs
      // a listener from second with the background executor.
      switch(this.kind) {
      case 1:
         callback = (Callback)this.second.get();
         executor = (Executor)((Provider2)this.first).get();
         return new AdPair(callback, executor);
      case 0:
         Callable poolConfig = (Callable)this.second.get();
         Scheduler scheduler = Executors2.SCHEDULER;
         Preconditions2.checkNotNull(scheduler);
         return new ObjectPool(poolConfig, scheduler);
      default:
         SignalListener listener = (SignalListener)this.second.get();
         executor = Executors2.BACKGROUND;
         return new AdPair(listener, executor);
      }
   }
}
