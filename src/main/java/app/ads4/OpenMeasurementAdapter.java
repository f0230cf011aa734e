/*
 * Forwards open measurement calls for a custom template ad to its remote object. Any
 * RemoteException is logged instead of thrown.
 */
package app.ads4;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class OpenMeasurementAdapter implements NativeCustomTemplateAd.DisplayOpenMeasurement {

  public final AdResponseData ad;

  public OpenMeasurementAdapter(AdResponseData ad) {
    this.ad = ad;
    try {
      // Measurement is set up in the constructor, so it runs before setView or start can be
      // called.
      ad.initOpenMeasurement();
    } catch (RemoteException re) {
      Logger3.error("", re);
    }
  }

  @Override
  public final void setView(View view) {
    try {
      this.ad.setOpenMeasurementView(ObjectWrapper.wrap(view));
    } catch (RemoteException re) {
      Logger3.error("", re);
    }
  }

  @Override
  public final boolean start() {
    try {
      return this.ad.startOpenMeasurement();
    } catch (RemoteException re) {
      Logger3.error("", re);
    }
    // A failed remote call reports false, the same as a refused start.
    return false;
  }
}
