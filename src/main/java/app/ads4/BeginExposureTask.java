package app.ads4;

import android.os.RemoteException;

/**
 * The task Config.runTask hands the measurement manager when an ad unit becomes exposed
 * (AdExposureTracker): it begins that ad unit's exposure.
 */
public final class BeginExposureTask implements ParcelCallback {
    public final String adUnitId;

    public BeginExposureTask(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void invoke(RequestHolder3 manager) throws RemoteException {
        manager.beginAdUnitExposure(this.adUnitId);
    }
}
