/*
 * Holds one int that getValue returns boxed and that onEvent passes as the failure code to its
 * target, which must be a RewardedAdLoadCallback2.
 */
package app.ads4;

import android.os.RemoteException;

public final class IntHolder3 implements AdListenerCallback, MapWrapper {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void onEvent(Object target) throws RemoteException {
        int i = this.value;
        ((RewardedAdLoadCallback2) target).onFailedToLoad(i);
    }
}
