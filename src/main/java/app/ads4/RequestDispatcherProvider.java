package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides a new RequestDispatcher over the request factory, the context, the executor and the ad
 * manager factory. (Moved out of ScopedSupplier, where it was the default kind; no graph builds it.)
 */
public final class RequestDispatcherProvider implements ObjectSupplier {
  public final Supplier2 first;
  public final Supplier2 second;
  public final Supplier2 third;
  public final Supplier2 fourth;

  public RequestDispatcherProvider(
      Supplier2 first,
      Supplier2 second,
      Supplier2 third,
      Supplier2 fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object get() {
    AbstractRequestFactory requestFactory =
            (AbstractRequestFactory) this.first.get();
    Context context = (Context) this.second.get();
    Executor executor = (Executor) this.third.get();
    AdManagerFactory adManagerFactory =
            (AdManagerFactory) this.fourth.get();
    return new RequestDispatcher(
            requestFactory,
            context,
            executor,
            adManagerFactory);
  }
}
