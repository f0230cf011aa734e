package app.ads4;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Creates the delegate of a native ad's view holder from the three views it is given. */
public interface NativeViewHolderCreator {
    IBinder create(IObjectWrapper view, IObjectWrapper assetViews, IObjectWrapper clickViews) throws RemoteException;
}
