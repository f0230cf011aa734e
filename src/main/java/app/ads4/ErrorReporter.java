/*
 * Turns an error code for a load request into a failure response and passes it to a TaskSource.
 * reportError acts only on its first call, and dispatchResponse wraps the error in an
 * AdConfigHolder of type 3 when the alternate-error flag is on, else type 1. Both methods
 * synchronize on the instance.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class ErrorReporter
{
      public final AdLoadRequest request;
      public final TaskSource listener;
      public boolean errorReported;

      public ErrorReporter(AdLoadRequest request, TaskSource listener) {
          this.request = request;
          this.listener = listener;
          this.errorReported = false;
      }

      public final synchronized void reportError(final int i) {
          if (this.errorReported) {
              return;
          }
          // The flag is set before dispatching, so a later call returns at once, even with a
          // different code.
          this.errorReported = true;
          this.dispatchResponse(new zze(i, "Error from: " + this.request.name + ", code: " + i, "undefined", null, null));
      }

      public final synchronized void dispatchResponse(final zze zze) {
          int n;
          if (true == (boolean)zzba.zzc().getFlagValue(AdsUtil.ALTERNATE_ERROR_TYPE)) {
              n = 3;
          }
          else {
              n = 1;
          }
          this.listener.complete(new AdConfigHolder(n, zze));
      }
}
