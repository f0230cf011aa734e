/*
 * Forwards open measurement calls for a native custom format ad to an AdResponseData, logging any
 * RemoteException instead of throwing it.
 */
package app.ads4;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class OpenMeasurementBridge implements NativeCustomFormatAd.DisplayOpenMeasurement {
    public final AdResponseData adImpl;

    public OpenMeasurementBridge(AdResponseData responseData) {
        this.adImpl = responseData;
        try {
            // Initialization is requested at construction, before any setView or start call can
            // happen.
            responseData.initOpenMeasurement();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            // The view is wrapped with ObjectWrapper so it can cross the remote interface.
            this.adImpl.setOpenMeasurementView(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return this.adImpl.startOpenMeasurement();
        } catch (RemoteException e) {
            Logger3.error("", e);
            // A remote failure reads as a start that did not happen.
            return false;
        }
    }
}
