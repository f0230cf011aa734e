/*
 * Network callback that mirrors availability into the owner's networkAvailable flag: true when a
 * network becomes available, false when one is lost. The Network argument is not read.
 */
package app.ads4;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback
{
    public final AdSessionHost owner;

    public NetworkAvailabilityCallback(AdSessionHost owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network)
    {
        owner.networkAvailable.set(true);
    }

    @Override
    public final void onLost(Network network)
    {
        owner.networkAvailable.set(false);
    }
}
