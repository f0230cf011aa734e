package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote measurement manager Config's tasks run against (held in Config.requestRef): a package
 * request (the wrapped context, a value and the package name) and the ad unit exposure calls.
 */
public interface RequestHolder3 extends IInterface {
    void send(IObjectWrapper context, String value, String packageName) throws RemoteException;

    /** Begins the exposure of an ad unit (the tag AdExposureTracker reports it under). */
    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    /** Ends the exposure of an ad unit. */
    void endAdUnitExposure(String adUnitId) throws RemoteException;
}
