/*
 * Remote interface with three ways to submit a Bundle with a SignalResultListener: plain, with a
 * string argument, or deferred.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SignalCallback2 extends IInterface {
    void submit(Bundle bundle, SignalResultListener listener) throws RemoteException;

    void submitNamed(String str, Bundle bundle, SignalResultListener listener) throws RemoteException;

    void submitDeferred(Bundle bundle, SignalResultListener listener) throws RemoteException;
}
