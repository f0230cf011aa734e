/*
 * Listens for telephony display-info changes and tells the owning ConnectivityMonitor2 whether the
 * override network type marks a 5G NR connection.
 */
package app.ads4;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityMonitor2 owner;

    public DisplayInfoCallback(ConnectivityMonitor2 connectivityMonitor) {
        this.owner = connectivityMonitor;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int currentNetworkType = displayInfo.getOverrideNetworkType();
        // Only the NR NSA, NSA mmWave and NR advanced overrides count as 5G; every other override,
        // including none, counts as not 5G.
        boolean is5GConnection =
                (currentNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || currentNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || currentNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED);

        // Passes 10 for 5G and 5 otherwise, through the static setter on the owner.
        ConnectivityMonitor2.setNetworkType(
                owner, is5GConnection ? 10 : 5);
    }
}
