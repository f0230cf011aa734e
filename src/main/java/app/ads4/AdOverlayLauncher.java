/*
 * Builds overlay settings from a resolved ad session, the request info and optional rewarded-video
 * state, then passes them with the ad's web view to zzm.zza on the caller's context. The
 * constructor only stores its arguments. Each install call does the work: it reads the session
 * future, marks the web view displayed, samples the video state under its lock and starts the
 * timeout before the parcel is handed off.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class AdOverlayLauncher implements AdLoader6 {
   public final Context context;
   public final AdConfig2 overlayController;
   public final ListenableFuture sessionSource;
   public final AdRequestInfo adRequest;
   public final AdWebView listener;
   public final AdRequestParams adConfig;
   public final RewardState videoState;
   /**
    * When false, the video state is never touched and its three values default to false, false and
    * 0.
    */
   public final boolean hasVideo;

   /**
    * The session source arrives as a subtype and is stored under its wider type.
    */
   public AdOverlayLauncher(Context context, AdConfig2 overlayController, AdSessionBase sessionSource, AdRequestInfo adRequest, AdWebView listener, AdRequestParams adConfig, boolean hasVideo, RewardState videoState) {
      this.context = context;
      this.overlayController = overlayController;
      this.sessionSource = sessionSource;
      this.adRequest = adRequest;
      this.listener = listener;
      this.adConfig = adConfig;
      this.videoState = videoState;
      this.hasVideo = hasVideo;
   }

   @Override
   public final void install(boolean showOverlay, Context overlayContext, ScheduledAdTimeout timeout) {
      // Casts the future's result to AdManagerHandle, whose overlay data goes into the parcel
      // below.
      AdManagerHandle session = (AdManagerHandle)Futures.getUnchecked(this.sessionSource);
      this.listener.setDisplayed(true);
      boolean updated;
      if (this.hasVideo) {
         updated = this.videoState.update(false);
      } else {
         updated = false;
      }

      zzt.zzp();
      boolean statusBarHidden = zzs.zzE(this.context);
      boolean enabled;
      float amount;
      if (this.hasVideo) {
         RewardState state = this.videoState;
         // Each field is read inside its own block on the state's monitor, so enabled and amount
         // can come from different moments if another thread changes the state between the two
         // reads.
         synchronized(state) {
            enabled = state.enabled;
         }
      } else {
         enabled = false;
      }

      if (this.hasVideo) {
         RewardState state = this.videoState;
         synchronized(state) {
            amount = state.amount;
         }
      } else {
         amount = 0.0F;
      }

      boolean overlayFlag;
      if (this.adRequest.primaryOption) {
         overlayFlag = true;
      } else {
         overlayFlag = false;
      }

      zzj overlaySettings = new zzj(updated, statusBarHidden, enabled, amount, -1, showOverlay, overlayFlag, false);
      // The timeout is started before the parcel is built and is also passed into it. A null
      // timeout skips the start and reaches the parcel as null.
      if (timeout != null) {
         timeout.startTimeout();
      }

      zzt.zzi();
      zzm.zza(overlayContext, new AdOverlayInfoParcel(null, session.getOverlayData(), null, this.listener, this.adRequest.orientation, this.overlayController, this.adRequest.overlayContent, overlaySettings, this.adRequest.adUnitInfo.primaryValue, this.adRequest.adUnitInfo.secondaryValue, this.adConfig.adUnitId, timeout), true);
   }
}
