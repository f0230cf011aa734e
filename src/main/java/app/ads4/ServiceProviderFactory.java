/*
 * Supplier that builds an AdService from the outputs of six providers, plus a shared scheduler and
 * a new Preconditions. Each get call pulls the context, executor, session, event writer, deque and
 * clock afresh. Objects are therefore shared between services only as far as those suppliers share
 * them.
 */
package app.ads4;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements ObjectSupplier
{
  public final Supplier2 appContext;
  public final Supplier2 executorProvider;
    public final Supplier2 sessionProvider;
  public final Supplier2 deviceProvider;
  public final Supplier2 queueProvider;
  public final Supplier2 timerProvider;

  public ServiceProviderFactory(ContextHolder2 appContext, Supplier2 executorProvider, ValidatedProvider sessionProvider,
      ProviderHolder deviceProvider, Supplier2 queueProvider, Supplier2 timerProvider)
  {
    this.appContext = appContext;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
    this.queueProvider = queueProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get()
  {
    Context context = ((ContextHolder2) appContext).getContext();
    Executor executor = (Executor) executorProvider.get();
    Scheduler scheduler = Executors2.SCHEDULER;
    // The scheduler and the session are passed through checkNotNull before use. The other values
    // are passed on without that check.
    Preconditions2.checkNotNull(scheduler);
    Preconditions preconditions = new Preconditions();
    // sessionProvider and deviceProvider are unwrapped by casting to ValidatedProvider and
    // ProviderHolder, so any other Supplier2 kind throws ClassCastException.
    AdContext adContext = (AdContext) ((ValidatedProvider) sessionProvider).source.get();
    Preconditions2.checkNotNull(adContext);
    EventWriter writer = ((ProviderSource) ((ProviderHolder) deviceProvider).provider).get();
    // The event writer is wrapped in a PayloadWriter with a fixed second argument of 6.
    PayloadWriter payloadWriter = new PayloadWriter(writer, 6);
    ArrayDeque deque = (ArrayDeque) queueProvider.get();
    ClockHolder ch = (ClockHolder) timerProvider.get();
    return new AdService(context, executor, scheduler, preconditions, adContext, payloadWriter, deque, ch);
  }
}
