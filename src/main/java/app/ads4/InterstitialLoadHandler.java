/*
 * Completion callback for an interstitial load. On success it passes the loaded ad to the result
 * holder and reports a success event; on failure it turns the throwable into an ad error, reports
 * it and clears the view. Both paths hold the InterstitialLoader's monitor and first clear its
 * pendingFuture. Events go to the AdRequestBatcher when monitoring v2 is on and a batcher exists,
 * and otherwise to the loader's signalSource as a built result.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialLoadHandler implements LoadCallback {
  public final ConfigComponent adRequestFactory;
  public final AdResultHolder adViewListener;
  public final InterstitialLoader loaderState;
  public final AdRequestBatcher loadCallback;
  public final AdEventBuilder loadResult;

  public InterstitialLoadHandler(InterstitialLoader interstitialLoader, AdResultHolder holder, AdRequestBatcher adRequestBatcher, AdEventBuilder adEventBuilder, ConfigComponent componentFactory) {
    this.loaderState = interstitialLoader;
    this.adViewListener = holder;
    this.loadCallback = adRequestBatcher;
    this.loadResult = adEventBuilder;
    this.adRequestFactory = componentFactory;
  }

  @Override
  public final void onSuccess2(Object obj) {
    InterstitialShower redirector = (InterstitialShower) obj;
    synchronized (this.loaderState) {
      // Clearing pendingFuture under the loader's lock marks the load as finished before any
      // callback runs.
      this.loaderState.pendingFuture = null;
      BooleanFlag booleanMonitor = AdsUtil.INTERSTITIAL_FLAG;
      // When the interstitial flag is on, the ad's callback is wired to the loader's reporter and
      // delegate before the holder sees the ad, and two follow-up tasks are queued on the loader's
      // executor afterwards.
      if (((Boolean) zzba.zzc().getFlagValue(booleanMonitor)).booleanValue()) {
        CallbackAdapter adapter = redirector.adSource.callbackHolder;
        InterstitialLoader interstitialLoader = this.loaderState;
        Reporter reporter = interstitialLoader.reporter;
        Callback callback = (Callback) adapter.payload;
        callback.reporter = reporter;
        callback.adListener = interstitialLoader.delegate;
      }
      this.adViewListener.onSuccess(redirector);
      if (((Boolean) zzba.zzc().getFlagValue(booleanMonitor)).booleanValue()) {
        this.loaderState.executor.execute(new ExecutorRunnable(this, 2));
        this.loaderState.executor.execute(new ExecutorTask(this, 2));
      }
      // Falls back to the signalSource path when monitoring v2 is off or no batcher was supplied.
      if (!((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() || this.loadCallback == null) {
        ClockHolder clockHolder = this.loaderState.signalSource;
        AdEventBuilder builder = this.loadResult;
        builder.withTag(redirector.adRef.id);
        builder.withBody(redirector.tracker.adRef);
        builder.setFlag(true);
        clockHolder.accept(builder.getResult());
        return;
      }
      this.loadCallback.setFormatId(redirector.adRef.id);
      this.loadCallback.setSignal(redirector.tracker.adRef);
      AdEventBuilder builder2 = this.loadResult;
      builder2.setFlag(true);
      this.loadCallback.enqueue(builder2);
      this.loadCallback.flush();
    }
  }

  @Override
  public final void onFailure2(Throwable th) {
    // The error is converted before the lock is taken; its zza value is logged with the throwable
    // further down.
    zze adError = this.adRequestFactory.getHandler().toAdError(th);
    synchronized (this.loaderState) {
      this.loaderState.pendingFuture = null;
      this.adRequestFactory.createThird().reportError(adError);
      BooleanFlag booleanMonitor = AdsUtil.INTERSTITIAL_FLAG;
      if (((Boolean) zzba.zzc().getFlagValue(booleanMonitor)).booleanValue()) {
        this.loaderState.executor.execute(new OnFailureRunnable(0, this, adError));
        this.loaderState.executor.execute(new InterstitialFailureTask(this, adError));
      }
      AdErrorLogger.log("InterstitialAdLoader.onFailure", th, adError.zza);
      // The holder drops its current controller on every failure.
      this.adViewListener.clearAdView();
      // Both branches attach the cause and set the flag false; the batcher receives the error
      // through setRequest, while the signalSource branch adds it to the builder.
      if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() && this.loadCallback != null) {
        this.loadCallback.setRequest(adError);
        AdEventBuilder adEventBuilder = this.loadResult;
        adEventBuilder.withCause(th);
        adEventBuilder.setFlag(false);
        this.loadCallback.enqueue(adEventBuilder);
        this.loadCallback.flush();
        return;
      }
      ClockHolder clockHolder = this.loaderState.signalSource;
      AdEventBuilder builder = this.loadResult;
      builder.withAdError(adError);
      builder.withCause(th);
      builder.setFlag(false);
      clockHolder.accept(builder.getResult());
    }
  }
}
