/*
 * Declares the abstract contract for a banner ad controller: subclasses supply the banner's view,
 * size, type, two AdSizeParser accessors and an event hook, and place the banner into a
 * FrameLayout at a given size, while the AdDataBundle goes to BaseAdController.
 */
package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

public abstract class BannerAdBase extends BaseAdController {
   /** The banner's hook that BannerAdPresenter implements as dispatchEvent; destroy() is BaseAdController's. */
   public abstract void dispatchEvent();

   public abstract AdSizeParser getInfoController();

   public abstract zzdq getAdSize();

   public abstract int getAdType();

   public abstract AdSizeParser getPopupListener();

   public abstract View getView();

   public BannerAdBase(AdDataBundle bundle) {
      super(bundle);
   }

   public abstract void attachTo(FrameLayout container, zzq adSize);
}
