/*
 * Records ad-load timings in AdLoadPerfData while AdsUtil.adsFlag is on. logDebug for RENDERER
 * stores the current time in value. For PRELOADED_LOADER or SERVER_TRANSACTION, it stores
 * timestamp and hands that to the AdReportSender executor inside an OffsetStreamReader. logError
 * and logVerbose for RENDERER store the time elapsed since getRendererTime() in rendererDuration.
 * Every access takes the AdLoadPerfData monitor first and the field's own lock second.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

/** 
 * Records ad-load timing for signal stages and forwards the load start
 * timestamp to the report sender.
 */
public final class LoadTimingListener implements LogSink {
  public final AdLoadPerfData timings;
  public final AdReportSender dispatcher;

  @Override
  public final void logDebug(SignalStage str, String str2) {
    // The flag is reread on every call, so turning it off stops recording at once.
    if (!((Boolean) zzba.zzc().getFlagValue(AdsUtil.adsFlag))) {
      return;
    }
    if (SignalStage.RENDERER == str) {
      AdLoadPerfData adLoadPerfData = this.timings;
      long elapsedRealtime = zzt.zzB().elapsedRealtime();
      // Locks are taken in the same order, object then field lock, as at every other access in
      // this class.
      synchronized (adLoadPerfData) {
        synchronized (adLoadPerfData.valueLock) {
          adLoadPerfData.value = elapsedRealtime;
        }
      }
    } else if (SignalStage.PRELOADED_LOADER == str || SignalStage.SERVER_TRANSACTION == str) {
      AdLoadPerfData adLoadPerfData = this.timings;
      long elapsedRealtime = zzt.zzB().elapsedRealtime();
      synchronized (adLoadPerfData) {
        synchronized (adLoadPerfData.timestampLock) {
          adLoadPerfData.timestamp = elapsedRealtime;
        }
      }
      AdReportSender adReportSender = this.dispatcher;
      AdLoadPerfData adLoadPerfData2 = this.timings;
      // The value is read back under the locks instead of reusing elapsedRealtime, so the sender
      // gets whatever the field holds at that moment.
      long timestamp = 0;
      synchronized (adLoadPerfData2) {
        synchronized (adLoadPerfData2.timestampLock) {
          timestamp = adLoadPerfData2.timestamp;
        }
      }
      ((DatabaseExecutor) adReportSender.executor).runWithDatabase(new OffsetStreamReader(adReportSender, timestamp));
    }
  }

  @Override
  public final void logError(SignalStage str, String str2, Throwable th) {
    if (!((Boolean) zzba.zzc().getFlagValue(AdsUtil.adsFlag))) {
      return;
    }
    // A renderer time of zero means no start was recorded, so no duration is written. For example,
    // a start of 1000 and a current time of 1450 store 450.
    if (SignalStage.RENDERER == str && this.timings.getRendererTime() != 0) {
      AdLoadPerfData adLoadPerfData = this.timings;
      long elapsedRealtime = zzt.zzB().elapsedRealtime() - this.timings.getRendererTime();
      synchronized (adLoadPerfData) {
        synchronized (adLoadPerfData.rendererLock) {
          adLoadPerfData.rendererDuration = elapsedRealtime;
        }
      }
    }
  }

  /**
   * Plain messages carry no stage and are ignored.
   */
  @Override
  public final void logMessage(String str) {
  }

  @Override
  public final void logVerbose(SignalStage str, String str2) {
    if (!((Boolean) zzba.zzc().getFlagValue(AdsUtil.adsFlag))) {
      return;
    }
    // This is the same update as in logError, so either call can close the renderer stage. A later
    // call overwrites the earlier duration.
    if (SignalStage.RENDERER == str && this.timings.getRendererTime() != 0) {
      AdLoadPerfData adLoadPerfData = this.timings;
      long elapsedRealtime = zzt.zzB().elapsedRealtime() - this.timings.getRendererTime();
      synchronized (adLoadPerfData) {
        synchronized (adLoadPerfData.rendererLock) {
          adLoadPerfData.rendererDuration = elapsedRealtime;
        }
      }
    }
  }

  public LoadTimingListener(AdLoadPerfData timings, AdReportSender dispatcher) {
    this.timings = timings;
    this.dispatcher = dispatcher;
  }
}
