package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote listener asked whether a banner's rendering should wait (ShouldDelayBannerProxy calls it). */
public interface AdRequestConfig extends IInterface {
    boolean shouldDelay(IObjectWrapper adData) throws RemoteException;
}
