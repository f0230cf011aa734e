/*
 * Base future that forwards every state query, blocking get and listener registration to the
 * delegate held by its SimpleDelegatingFuture subclass. The public get methods call blocking
 * helpers and rethrow any checked exception unchanged. Callers can therefore receive
 * InterruptedException, ExecutionException or TimeoutException even though none is declared.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture<V extends Object>
    extends AbstractFutureBase<V> implements ListenableFuture<V>, Future<V> {

  /**
   * T is inferred as an unchecked type at the call site, so the checked exception passes through
   * without wrapping. The return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public final V get() {
    try {
      return getBlocking();
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final V get(long timeout, TimeUnit unit) {
    try {
      return getBlockingTimeout(timeout, unit);
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final boolean isCancelled() {
    return isCancelledInternal();
  }

  @Override
  public final boolean isDone() {
    return isDoneInternal();
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    ((SimpleDelegatingFuture) this).delegate.addListener(listener, executor);
  }

  /**
   * Every instance must be a SimpleDelegatingFuture; these casts throw ClassCastException for any
   * other subclass.
   */
  public final V getBlocking() throws InterruptedException, ExecutionException {
    return (V) ((SimpleDelegatingFuture) this).delegate.get();
  }

  public final V getBlockingTimeout(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return (V) ((SimpleDelegatingFuture) this).delegate.get(timeout, unit);
  }

  public final boolean isCancelledInternal() {
    return ((SimpleDelegatingFuture) this).delegate.isCancelled();
  }

  public final boolean isDoneInternal() {
    return ((SimpleDelegatingFuture) this).delegate.isDone();
  }

  public DelegatingFuture() {
    super(7);
  }
}
