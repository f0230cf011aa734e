/*
 * Fallback mapping for a failed click URL preparation that always yields the marker string
 * "failure_click_attok". When the clickAttestationLogging flag resolves true, it first reports the
 * throwable.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

public final class ClickUrlErrorHandler implements Function {
   public static final ClickUrlErrorHandler INSTANCE = new ClickUrlErrorHandler();

   @Override
   public final Object apply(Object t) {
      Throwable error = (Throwable)t;
      OverlayCloseHandler handler = UrlDecorator.overlayCloseHandler;
      if ((Boolean) FlagRegistry.clickAttestationLogging.resolve()) {
         zzt.zzo().reportException("prepareClickUrl.attestation1", error);
      }

      return "failure_click_attok";
   }
}
