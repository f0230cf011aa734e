package app.ads4;

import android.os.RemoteException;

/**
 * The task Config.runTask hands the measurement manager when an ad unit stops being exposed
 * (AdExposureTracker's `AdUnitTask` kind 0): it ends that ad unit's exposure.
 */
public final class EndExposureTask implements ParcelCallback {
    public final String adUnitId;

    public EndExposureTask(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void invoke(RequestHolder3 manager) throws RemoteException {
        manager.endAdUnitExposure(this.adUnitId);
    }
}
