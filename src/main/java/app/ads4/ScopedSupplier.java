/*
 * Builds a ResultValue from a signal request, an executor, a renderer and a new AppOpenRtbLoader,
 * whatever its id. The first two suppliers are read through get. The third must be a
 * ContextBoundFactory whose context and settings providers feed the loader, and the fourth must be
 * a RendererResolverProvider.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ScopedSupplier implements ObjectSupplier {

  public final int id;
  public final Supplier2 first;
  public final Supplier2 second;
  public final Supplier2 third;
  public final Supplier2 fourth;

  public ScopedSupplier(
      Supplier2 first,
      Supplier2 second,
      Supplier2 third,
      Supplier2 fourth,
      int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      // The other kinds (a RequestDispatcher) are RequestDispatcherProvider.
      case 0:
      // Case 0 and every other id take the same path.
      default:
        {
          SignalRequest signalRequest = (SignalRequest) this.first.get();
          ExecutorWithFuture executor = (ExecutorWithFuture) this.second.get();
          // The third supplier's own get is not called; only its two inner providers are read.
          ContextBoundFactory factory = (ContextBoundFactory) this.third;
          Context context = (Context) factory.contextProvider.get();
          RtbComponentBuilder settings = (RtbComponentBuilder) factory.settingsProvider.get();
          // A new loader is built on each call, so no two ResultValues share one.
          AppOpenRtbLoader loader = new AppOpenRtbLoader(context, settings);
          RendererResolver renderer = ((RendererResolverProvider) this.fourth).get();
          return new ResultValue(
                  signalRequest,
                  executor,
                  renderer,
                  loader);
        }
    }
  }
}
