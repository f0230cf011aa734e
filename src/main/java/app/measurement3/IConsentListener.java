/*
 * Binder callback that receives a consent Bundle and may throw RemoteException.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IConsentListener extends IInterface {
    void onConsentSet(Bundle bundle) throws RemoteException;
}
