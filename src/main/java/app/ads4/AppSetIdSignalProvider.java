/*
 * Produces the app set ID signal, of type 11, as a future. If the enable flag is off or the
 * disable flag is on, load returns an immediate PvidBundleWriter(null, -1). Without the
 * checked-fetch flag, the client's task is converted and mapped directly. With it, the task comes
 * from AppSetIdPrefetcher or from the client; it is converted, optionally bounded by a timeout,
 * and any Exception goes to AppSetIdFallback on the executor. The constructor creates the client
 * only when the prefetch flag is off.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdSignalProvider implements Loader {
  public AppSetIdClient appSetIdClient;
  public final Context context;
  public final AdSessionHost sessionHost;
  public final ScheduledExecutorService timeoutExecutor;
  public final ExecutorWithFuture executor;

  public AppSetIdSignalProvider(
      Context context,
      AdSessionHost sessionHost,
      ScheduledExecutorService timeoutExecutor,
      Scheduler executor) {
    BooleanFlag prefetchFlag = Flags2.APP_SET_ID_PREFETCH;
    boolean fromObtain = (Boolean) zzba.zzc().getFlagValue(prefetchFlag);
    // With prefetch on at construction, no client is created and appSetIdClient stays unset.
    if (!fromObtain) {
      appSetIdClient = AppSet.getClient(context);
    }
    this.context = context;
    this.sessionHost = sessionHost;
    this.timeoutExecutor = timeoutExecutor;
    this.executor = executor;
  }

  @Override
  public final int getType() {
    return 11;
  }

  @Override
  public final ListenableFuture load() {
    BooleanFlag enabledFlag = Flags2.APP_SET_ID_SIGNAL_ENABLED;
    // The signal needs both the enable flag on and the disable flag off; any other combination
    // falls through to the default at the end.
    if ((Boolean) zzba.zzc().getFlagValue(enabledFlag)) {
      BooleanFlag disabledFlag = Flags2.APP_SET_ID_SIGNAL_DISABLED;
      if (!(Boolean) zzba.zzc().getFlagValue(disabledFlag)) {
        BooleanFlag checkedFetchFlag = Flags2.APP_SET_ID_CHECKED_FETCH;
        if (!(Boolean) zzba.zzc().getFlagValue(checkedFetchFlag)) {
          // This path attaches no timeout and no fallback, so a failed task reaches the mapper as
          // is.
          ListenableFuture registryFuture =
              TaskUtils.toFuture(appSetIdClient.getAppSetIdInfo());
          ListenableFuture mappedInfo =
              Futures.catchingFuture(
                  registryFuture, AppSetIdValueMapper.INSTANCE, Executors2.DIRECT);
          return mappedInfo;
        } else {
          BooleanFlag flag = Flags2.APP_SET_ID_PREFETCH;
          Task fromFlag;
          if ((Boolean) zzba.zzc().getFlagValue(flag)) {
            Context appContext = context;
            // prefetch is called before the shared task is read, and the read happens while
            // holding AppSetIdPrefetcher.LOCK.
            AppSetIdPrefetcher.prefetch(appContext, false);
            synchronized (AppSetIdPrefetcher.LOCK) {
              fromFlag = AppSetIdPrefetcher.task;
            }
          } else {
            fromFlag = appSetIdClient.getAppSetIdInfo();
          }
          // A null task returns the same default as the disabled case instead of building a chain.
          if (fromFlag == null) {
            return Futures.immediateValueFuture(
                new PvidBundleWriter(null, -1));
          }
          ListenableFuture registryFuture =
              TaskUtils.toFuture(fromFlag);
          ListenableFuture mappedInfo =
              Futures.transformAsync(
                  registryFuture, AppSetIdConverter.INSTANCE, Executors2.DIRECT);
          BooleanFlag timeoutFlag = Flags2.APP_SET_ID_TIMEOUT_ENABLED;
          boolean useTimeout = (Boolean) zzba.zzc().getFlagValue(timeoutFlag);
          // The timeout is optional here; with the flag on and a value of 500, the converted
          // future is bounded at 500 ms on timeoutExecutor.
          if (useTimeout) {
            LongFlagValue timeoutValue = Flags2.APP_SET_ID_TIMEOUT_MS;
            long durationMs = (Long) zzba.zzc().getFlagValue(timeoutValue);
            mappedInfo =
                Futures.withTimeout(
                    mappedInfo,
                    durationMs,
                    TimeUnit.MILLISECONDS,
                    timeoutExecutor);
          }
          // Only Exception subtypes are caught here, and the fallback runs on the stored executor
          // rather than the direct one.
          ListenableFuture finalResult =
              Futures.catchingOfType(
                  mappedInfo,
                  Exception.class,
                  new AppSetIdFallback(this),
                  executor);
          return finalResult;
        }
      }
    }
    return Futures.immediateValueFuture(
        new PvidBundleWriter(null, -1));
  }
}
