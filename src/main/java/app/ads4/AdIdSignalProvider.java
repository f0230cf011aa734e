/*
 * Produces the ad ID signal, of type 40, as a future. If the enable flag is off, load returns a
 * failed future at once. Otherwise it may start a background fetch that is given a fresh
 * AdSessionBase, and wraps that session as a future. It then passes the future through an
 * IndexedFunction on the executor, bounds the wait with a flag-driven timeout on timeoutExecutor,
 * and hands any Throwable to an AdIdFallback built on this provider. The constructor only stores
 * its arguments and keeps no copy of the int argument.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalProvider implements Loader {
  public final Placeholder placeholder;
  public final Context context;
  public final ScheduledExecutorService timeoutExecutor;
  public final Executor executor;
  public final boolean enableAdId;
  public final boolean enableUserId;

  @Override
  public final int getType() {
    return 40;
  }

  @Override
  public final ListenableFuture load() {
    BooleanFlag enabledFlag = Flags2.AD_ID_SIGNAL_ENABLED;
    // The flag is read on every call, so changing it affects the next load without rebuilding the
    // provider.
    boolean enableIds = (Boolean) zzba.zzc().getFlagValue(enabledFlag);
    if (!enableIds) {
      return new FailedFuture(new Exception("Did not ad Ad ID into query param."));
    }
    Context context = this.context;
    AdSessionBase session = new AdSessionBase();
    zzay.zzb();
    // Reading the handler makes sure the client utilities are initialized.
    UiHandler uiHandler = AdUtils2.mainHandler;
    // Only result codes 0 and 2 count as available; any other code skips the fetch, but the
    // session is still wrapped and chained below.
    int resultCode = app.dialog.AvailabilityChecker.instance.checkAvailability(12451000, context);
    boolean playServicesAvailable;
    if (resultCode != 0 && resultCode != 2) {
      playServicesAvailable = false;
    } else {
      playServicesAvailable = true;
    }
    if (playServicesAvailable) {
      // The fetch runs on the background executor and receives the same session object that is
      // wrapped into the future chain below.
      Executors2.BACKGROUND.execute(new AdIdFetchTask(context, session));
    }
    ForwardingFutureBase future =
        ForwardingFutureBase.wrap(session);
    IndexedFunction mapper = new IndexedFunction(this, 1);
    ApplyTransform validation =
        Futures.catchingFuture(future, mapper, this.executor);
    // The timeout length comes from a long flag read as milliseconds and is scheduled on
    // timeoutExecutor; for example, a flag value of 2000 bounds the wait at two seconds.
    LongFlagValue timeoutValue = Flags2.AD_ID_SIGNAL_TIMEOUT_MS;
    ForwardingFutureBase timeoutFuture =
        (ForwardingFutureBase) Futures.withTimeout(
            validation,
            (Long) zzba.zzc().getFlagValue(timeoutValue),
            TimeUnit.MILLISECONDS,
            this.timeoutExecutor);
    // Catching Throwable, not just Exception, sends the timeout and any failure of the earlier
    // steps to the same fallback.
    AdIdFallback fallback = new AdIdFallback(this);
    ListenableFuture result =
        Futures.catchingOfType(
            timeoutFuture, Throwable.class, fallback, this.executor);
    return result;
  }

  /**
   * The Scheduler is stored as the plain Executor field, and the int argument is not kept.
   */
  public AdIdSignalProvider(
      Placeholder placeholder,
      Context context,
      ScheduledExecutorService timeoutExecutor,
      Scheduler executor,
      int i,
      boolean enableAdId,
      boolean enableUserId) {
    this.placeholder = placeholder;
    this.context = context;
    this.timeoutExecutor = timeoutExecutor;
    this.executor = executor;
    this.enableAdId = enableAdId;
    this.enableUserId = enableUserId;
  }
}
