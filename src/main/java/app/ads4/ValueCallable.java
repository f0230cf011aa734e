/*
 * Callable that returns one of two values, picked by switching_field. Kind 0 reads cookies from a
 * CookieManager, and any other value builds a ContextResult from a TaskWrapper.
 */
package app.ads4;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable
{
  public final int switching_field;
  public final Object source;

  public ValueCallable(Object source, int switch_field)
  {
    switching_field = switch_field;
    this.source = source;
  }

  @Override
  public final Object call()
  {
    Object result = null;
    switch (switching_field)
    {
      case 0:
        CookieManager cookieManager = (CookieManager) source;
        // A null cookie manager yields an empty string instead of throwing.
        if (cookieManager == null)
        {
          result = "";
        } else {
          StringFlag flags = Flags2.cookieFlag;
          // The cookie URL is read from cookieFlag inside call, so a changed flag value takes
          // effect on the next call.
          result = cookieManager.getCookie((String) zzba.zzc().getFlagValue(flags));
        }
        break;
      default:
        // Any non-zero kind casts source to TaskWrapper, so the source must be one.
        TaskWrapper taskWrapper = (TaskWrapper) source;
        result = new ContextResult(taskWrapper.adRequest.requestId, taskWrapper.callback, taskWrapper.options.extras);
        break;
    }
    return result;
  }
}
