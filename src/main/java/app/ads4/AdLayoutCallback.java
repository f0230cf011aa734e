/*
 * Applies the result of an ad load to an AdLayout. onSuccess destroys the previous controller,
 * installs the new one, adds its view, sometimes adds a close view, sizes the container from the
 * first native ad and starts tracking. clearAdView only drops the holder's controller reference.
 * The holder's currentController is the shared state: it is written here and then read back by the
 * sizing steps.
 */
package app.ads4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;

public final class AdLayoutCallback implements AdResultHolder {
  public final AdLayout holder;

  public AdLayoutCallback(AdLayout adLayout) {
    this.holder = adLayout;
  }

  @Override
  public final void clearAdView() {
    // Drops only the reference; unlike onSuccess, the old controller is not destroyed here.
    this.holder.currentController = null;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The result must be a ViewEventTracker; any previous controller is destroyed before this one
    // replaces it.
    ViewEventTracker trackable = (ViewEventTracker) obj;
    BaseAdController baseAdController = this.holder.currentController;
    if (baseAdController != null) {
      baseAdController.destroy();
    }
    AdLayout adLayout = this.holder;
    adLayout.currentController = trackable;
    // Old views are removed first, so the container ends up holding only the new ad view and, if
    // added, the close view.
    adLayout.container.removeAllViews();
    ViewGroup container = this.holder.container;
    View view = trackable.view;
    zzt.zzp();
    container.addView(view, zzs.zzn());
    // The close button is added when focus is required or the ad count is below the configured limit.
    closeButton:
    {
      if (!trackable.requireFocus) {
        int count = this.holder.adConfig.count;
        IntegerFlag integerMonitor = AdsUtil.AD_LAYOUT_FLAG;
        Integer num = (Integer) zzba.zzc().getFlagValue(integerMonitor);
        if (count >= num.intValue()) {
          break closeButton;
        }
      }
      AdLayout adLayout2 = this.holder;
      boolean z;
      int i;
      if (trackable.trackingConfig.getOverlay() != null) {
        AdOverlayInfo overlay = trackable.trackingConfig.getOverlay();
        synchronized (overlay.lock) {
          z = overlay.fullscreen;
        }
        // i is 1 when the overlay is fullscreen, and 0 when it is not or when there is no overlay.
        i = z ? 1 : 0;
      } else {
        i = 0;
      }
      IntegerFlag integerMonitor2 = AdsUtil.AD_MARGIN_FLAG;
      int intValue = ((Integer) zzba.zzc().getFlagValue(integerMonitor2)).intValue();
      zzq adFrameConfig = new zzq();
      adFrameConfig.zzd = 50;
      // Example: with a margin flag of 8 and a fullscreen overlay, zza is 8 and zzb is 0; without
      // fullscreen, zza is 0 and zzb is 8; zzc is 8 in both cases.
      adFrameConfig.zza = 1 != i ? 0 : intValue;
      adFrameConfig.zzb = 1 != i ? intValue : 0;
      adFrameConfig.zzc = intValue;
      zzr closeView = new zzr(adLayout2.context, adFrameConfig, adLayout2);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
      // -2 is WRAP_CONTENT and rule 10 pins the view to the parent's top; the side rule added
      // below is 11 (parent right) when fullscreen and 9 (parent left) otherwise.
      layoutParams.addRule(10);
      int i1;
      if (trackable.trackingConfig.getOverlay() != null) {
        AdOverlayInfo overlay2 = trackable.trackingConfig.getOverlay();
        synchronized (overlay2.lock) {
          z = overlay2.fullscreen;
        }
        i1 = z ? 1 : 0;
      } else {
        i1 = 0;
      }
      layoutParams.addRule(1 != i1 ? 9 : 11);
      // zzb receives true only when tracking is enabled and the ad does not track while hidden.
      closeView.zzb(trackable.trackingConfig.isEnabled() && !trackable.trackWhileHidden);
      this.holder.container.addView(closeView, layoutParams);
    }
    AdLayout adLayout3 = this.holder;
    trackable.trackingConfig.attach(adLayout3);
    AdLayout adLayout4 = this.holder;
    // Minimum height and width come from a banner built for the first native ad of the controller
    // just installed, so nativeAds needs at least one entry or get(0) throws.
    adLayout4.container.setMinimumHeight(AdUtils.createBanner(adLayout4.context, Collections.singletonList(adLayout4.currentController.adData.nativeAds.get(0))).zzc);
    AdLayout adLayout5 = this.holder;
    adLayout5.container.setMinimumWidth(AdUtils.createBanner(adLayout5.context, Collections.singletonList(adLayout5.currentController.adData.nativeAds.get(0))).zzf);
    AdLayout adLayout6 = this.holder;
    // The layout listener is registered before tracking starts.
    adLayout6.layoutNotifier.addListener(new StubAdapter(trackable, adLayout6));
    trackable.startTracking();
  }
}
