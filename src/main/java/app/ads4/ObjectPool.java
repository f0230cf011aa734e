/*
 * Keeps a deque of futures for objects that the factory creates on the given executor. acquire()
 * tops the pool up to one entry and then takes the head, so a caller receives a prefilled future
 * when fill() queued one earlier, or a just-submitted one otherwise.
 */
package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool {
   public final ExecutorWithFuture allocator;
   public final Callable factory;
   @GuardedBy("this")
   public final LinkedBlockingDeque pool = new LinkedBlockingDeque();

   public ObjectPool(Callable factory, ExecutorWithFuture executor) {
      this.factory = factory;
      this.allocator = executor;
   }

   public final synchronized ListenableFuture acquire() {
      this.fill(1);
      return (ListenableFuture) this.pool.poll();
   }

   public final synchronized void fill(int num) {
      // When the pool already holds num or more entries, missing is zero or negative and nothing
      // is submitted.
      int missing = num - this.pool.size();

      for (int j = 0; j < missing; ++j) {
         this.pool.add(this.allocator.submitTask(this.factory));
      }
   }
}
