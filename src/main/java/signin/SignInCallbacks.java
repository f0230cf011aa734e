/*
 * Declares a binder interface whose single call delivers a SignInResponse and may throw
 * RemoteException.
 */
package signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {

    void onResponse(SignInResponse response) throws RemoteException;
}
