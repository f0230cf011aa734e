package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdSignalProvider implements SignalSource {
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
    if (!fromObtain) {
      appSetIdClient = AppSet.getClient(context);
    }
    this.context = context;
    this.sessionHost = sessionHost;
    this.timeoutExecutor = timeoutExecutor;
    this.executor = executor;
  }

  @Override
  public final int getTimeoutSeconds() {
    return 11;
  }

  @Override
  public final AdFuture getSignal() {
    BooleanFlag enabledFlag = Flags2.APP_SET_ID_SIGNAL_ENABLED;
    if ((Boolean) zzba.zzc().getFlagValue(enabledFlag)) {
      BooleanFlag disabledFlag = Flags2.APP_SET_ID_SIGNAL_DISABLED;
      if (!(Boolean) zzba.zzc().getFlagValue(disabledFlag)) {
        BooleanFlag checkedFetchFlag = Flags2.APP_SET_ID_CHECKED_FETCH;
        if (!(Boolean) zzba.zzc().getFlagValue(checkedFetchFlag)) {
          AdFuture registryFuture =
              TaskUtils.toFuture(appSetIdClient.getAppSetIdInfo());
          AdFuture mappedInfo =
              AdsUtils.transform(
                  registryFuture, AppSetIdInfoMapper.INSTANCE, Executors2.CALLBACK_EXECUTOR);
          return mappedInfo;
        } else {
          BooleanFlag flag = Flags2.APP_SET_ID_PREFETCH;
          Task fromFlag;
          if ((Boolean) zzba.zzc().getFlagValue(flag)) {
            Context appContext = context;
            AppSetIdPrefetcher.prefetch(appContext, false);
            synchronized (AppSetIdPrefetcher.LOCK) {
              fromFlag = AppSetIdPrefetcher.task;
            }
          } else {
            fromFlag = appSetIdClient.getAppSetIdInfo();
          }
          if (fromFlag == null) {
            return AdsUtils.immediateValueFuture(
                new PvidBundleWriter(null, -1));
          }
          AdFuture registryFuture =
              TaskUtils.toFuture(fromFlag);
          AdFuture mappedInfo =
              AdsUtils.transformAsync(
                  registryFuture, AppSetIdConverter.INSTANCE, Executors2.CALLBACK_EXECUTOR);
          BooleanFlag timeoutFlag = Flags2.APP_SET_ID_TIMEOUT_ENABLED;
          boolean useTimeout = (Boolean) zzba.zzc().getFlagValue(timeoutFlag);
          if (useTimeout) {
            LongFlagValue timeoutValue = Flags2.APP_SET_ID_TIMEOUT_MS;
            long durationMs = (Long) zzba.zzc().getFlagValue(timeoutValue);
            mappedInfo =
                AdsUtils.withTimeout(
                    mappedInfo,
                    durationMs,
                    TimeUnit.MILLISECONDS,
                    timeoutExecutor);
          }
          AdFuture finalResult =
              AdsUtils.catchingOfType(
                  mappedInfo,
                  Exception.class,
                  new AppSetIdFallback(this),
                  executor);
          return finalResult;
        }
      }
    }
    return AdsUtils.immediateValueFuture(
        new PvidBundleWriter(null, -1));
  }
}
