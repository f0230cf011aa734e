/*
 * Supplier whose get builds a new ConnectivityMonitor on the held app context and pairs it with
 * the executor from the second supplier in a new DatabaseRunner. Every call makes a new monitor
 * and a new runner.
 */
package app.ads4;

import android.content.Context;

public final class ConnectivityProvider implements ObjectSupplier
{
  public final Supplier2 contextProvider;
  public final Supplier2 serviceProvider;

  public ConnectivityProvider(Supplier2 contextProvider, Supplier2 serviceProvider)
  {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final DatabaseRunner get()
  {
    // contextProvider must be a ContextProviderHolder whose holder is a ContextHolder2, or these
    // casts throw ClassCastException.
    ContextHolder2 appContext = (ContextHolder2) ((ContextProviderHolder) contextProvider).holder;
    Context context = appContext.getContext();
    ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(context);
    ExecutorWithFuture executorWithfuture = (ExecutorWithFuture) serviceProvider.get();
    return new DatabaseRunner(connectivityMonitor, executorWithfuture);
  }
}
