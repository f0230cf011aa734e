/*
 * Sends one Clearcut event that carries a fixed payload and the pendingEvents count. logEvent runs
 * flushLog directly, or, when the async flag is on, hands a task built from this instance to the
 * logger's executor. flushLog does nothing while the logger is disabled, and it logs a
 * RemoteException instead of throwing it.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;

public final class EventLogger
{
      public final ClearcutClient logger;
      public final byte[] payload;
      /**
       * This value is sent as the event count and starts at 0.
       */
      public int pendingEvents;

      public EventLogger(ClearcutClient logger, byte[] payload) {
          this.logger = logger;
          this.payload = payload;
      }

      public final synchronized void logEvent() {
          if ((boolean)zzba.zzc().getFlagValue(AdsUtil.ASYNC_CLEARCUT_LOGGING)) {
              this.logger.executor.execute(new api.client.internal.HG(this, 2));
          }
          else {
              this.flushLog();
          }
      }

      public final synchronized void flushLog() {
          try {
              if (this.logger.enabled) {
                  this.logger.eventBuilder.setPayload(this.payload);
                  this.logger.eventBuilder.setEventType(0);
                  this.logger.eventBuilder.setEventCount(this.pendingEvents);
                  this.logger.eventBuilder.finalizeEvent();
                  this.logger.eventBuilder.send();
              }
          }
          catch (RemoteException ex) {
              Logger3.error("Clearcut log failed", (Throwable)ex);
          }
      }
}
