/*
 * Supplier whose get builds a new RemoteUrlClientTask on the held holder's context each time it is
 * called.
 */
package app.ads4;

import android.content.Context;

public final class ContextServiceProvider implements ObjectSupplier
{
  public final Supplier2 appContextHolder;

  public ContextServiceProvider(ContextHolder2 appContextHolder)
  {
    this.appContextHolder = appContextHolder;
  }

  @Override
  public final Object get()
  {
    Context context = ((ContextHolder2) appContextHolder).getContext();
    return new RemoteUrlClientTask(context);
  }
}
