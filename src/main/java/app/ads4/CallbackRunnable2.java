/*
 * Runs one of several small callbacks chosen by kind, casting payload to the type that kind
 * expects. A payload of the wrong type throws ClassCastException. Kind 3 and any unlisted kind do
 * nothing.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

public final class CallbackRunnable2 implements Runnable {
   public final Object payload;
   public final int kind;

   public CallbackRunnable2(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 3:
            return;
         case 2:
            Input input = (Input)this.payload;
            // Checking isDone while holding the input's lock lets only the first run set the
            // future to true.
            synchronized(input) {
               if (!input.readyFuture.isDone()) {
                  input.readyFuture.set(Boolean.TRUE);
               }
               return;
            }
         case 1:
            AppSettingsChecker checker = (AppSettingsChecker)this.payload;
            // Clears the stored settings when they no longer match this app.
            if (zzt.zzo().getAdUtil().zzO()) {
               String stored = zzt.zzo().getAdUtil().zzl();
               if (!zzt.zzs().zzj(checker.context, stored, checker.adInfo.appId)) {
                  zzt.zzo().getAdUtil().zzB(false);
                  zzt.zzo().getAdUtil().zzA("");
               }
            }

            return;
         case 0:
            // When the owner has no view attached, nothing is reported.
            NonNullParamsMarker videoListener = ((MediaOwner)this.payload).view;
            if (videoListener != null) {
               ((AdVideoView)videoListener).reportCanPlayThrough();
            }

            return;
         // Any other kind (the rewarded loader's failure code 6) is RewardedMissingUnitTask.
         default:
      }

   }
}
