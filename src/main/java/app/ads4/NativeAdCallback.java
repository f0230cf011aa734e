/*
 * Handles the outcome of a native ad load. On success, while holding the slot's lock, it gives the
 * controller the slot's event reporter, passes the controller to the listener, queues
 * NativeAdDoneTask and records a success event. On failure it converts the Throwable, reports it,
 * queues FailureNotifier, logs it, notifies the listener and records a failure event. An event
 * goes to the tracker when MONITORING_V2_ENABLED resolves true and a tracker exists. Otherwise the
 * built response result is passed to slot.ticker.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/** A callback for the ad fetched by NativeAdLoader. */
public final class NativeAdCallback implements LoadCallback {

  // The callback that we are wrapping.
  public final Holder listener;

  public final NativeAdLoader slot;

  public final AdRequestBatcher tracker;

  public final AdEventBuilder response;

  public final ParserContext requestInfo;

  public NativeAdCallback(
      NativeAdLoader slot,
      NativeAdListener listener,
      AdRequestBatcher tracker,
      AdEventBuilder response,
      NativeAdRequestContext requestInfo) {
    this.slot = slot;
    this.listener = listener;
    this.tracker = tracker;
    this.response = response;
    this.requestInfo = requestInfo;
  }

  @Override
  public void onSuccess2(Object obj) {
    BaseAdController nativeAdController = (BaseAdController) obj;
    // Only the success path holds the slot's lock, and onFailure2 runs without it.
    synchronized (slot) {
      ((ReportingDelegate) nativeAdController.holder.errorHandler.delegate).eventReporter =
          slot.requestFactory.listener;
      listener.onSuccess(nativeAdController);
      slot.context.getExecutor().execute(new NativeAdDoneTask(this));
      if ((boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()
          && tracker != null) {
        tracker.setCallback(nativeAdController.response.id);
        tracker.setSignal(nativeAdController.adInfo.target);
        response.setFlag(true);
        tracker.enqueue(response);
        tracker.flush();
        // Returning here skips the ticker, so each success is recorded once.
        return;
      }
      response.setRequest(nativeAdController.response.id);
      response.withTag(nativeAdController.adInfo.target);
      response.setFlag(true);
      slot.ticker.accept(response.getResult());
    }
  }

  @Override
  public void onFailure2(Throwable t) {
    zze error =
        requestInfo.getErrorConverter().convert(t);
    requestInfo.getReporter().report(error);
    slot.context.getExecutor().execute(new FailureNotifier(this, error));
    AdErrorLogger.log("NativeAdLoader.onFailure", t, error.zza);
    listener.notifyFailure();
    if ((boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve() && tracker != null) {
      // On the tracked path the error goes to the tracker, while response gets only the cause and
      // the false flag.
      tracker.setRequest(error);
      response.withCause(t);
      response.setFlag(false);
      tracker.enqueue(response);
      tracker.flush();
      return;
    }

    response.withAdError(error);
    response.withCause(t);
    response.setFlag(false);
    slot.ticker.accept(response.getResult());
  }
}
