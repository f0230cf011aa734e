package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

/**
 * Collects reward, status bar and video settings, then opens the ad overlay with them.
 */
public final class AdOverlayLauncher implements OverlayAction {
   public final Context context;
   public final AdConfig2 overlayController;
   public final ListenableFuture sessionSource;
   public final AdRequestInfo adRequest;
   public final AdWebView listener;
   public final AdRequestParams adConfig;
   public final RewardState videoState;
   public final boolean hasVideo;

   /**
    * The session source and listener arrive as subtypes and are stored under their wider types.
    */
   public AdOverlayLauncher(Context context, AdConfig2 overlayController, AdSessionBase sessionSource, AdRequestInfo adRequest, WebViewAd listener, AdRequestParams adConfig, boolean hasVideo, RewardState videoState) {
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
      // The session is resolved first because its overlay callbacks go into the parcel below.
      AdSession session = (AdSession)Futures.getUnchecked(this.sessionSource);
      this.listener.setOverlayActive(true);
      boolean updated;
      if (this.hasVideo) {
         // The reward state is only updated when the ad has video; otherwise every video value
         // defaults to false or zero.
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
         // Both reads take the state's lock, matching other users of that lock.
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
      if (this.adRequest.overlayFlag) {
         overlayFlag = true;
      } else {
         overlayFlag = false;
      }

      zzj overlaySettings = new zzj(updated, statusBarHidden, enabled, amount, -1, showOverlay, overlayFlag, false);
      // The timeout is optional; when present it is told before the overlay launches.
      if (timeout != null) {
         timeout.zzf();
      }

      zzt.zzi();
      zzm.zza(overlayContext, new AdOverlayInfoParcel(null, session.getOverlayCallbacks(), null, this.listener, this.adRequest.orientation, this.overlayController, this.adRequest.overlayContent, overlaySettings, this.adRequest.identifiers.responseId, this.adRequest.identifiers.requestId, this.adConfig.adUnitId, timeout), true);
   }
}
