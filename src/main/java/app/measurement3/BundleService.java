/*
 * Binder interface that sends one Bundle across a process boundary and returns the Bundle it gets
 * back.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle call(Bundle bundle) throws RemoteException;
}
