/*
 * Drives ConnectivityMonitor2 through NetworkTypeReceiver, using Robolectric's shadow
 * ConnectivityManager to switch the active network between broadcasts. The listener is added
 * straight to the monitor's list, wrapped in a RequestWrapper behind a WeakReference, and logs
 * each type it hears. The test checks the monitor's stored type and that a repeated broadcast with
 * no change is not reported again.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitor2Test {

    /** A connectivity broadcast maps the active network to a type; listeners hear each change once. */
    @Test
    public void receiverMapsActiveNetworkAndNotifiesOnChangeOnly() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityMonitor2 monitor = new ConnectivityMonitor2(context);
        List<Integer> heard = new ArrayList<>();
        // The method reference appends each reported type to heard.
        NetworkTypeNotifier.Listener listener = heard::add;
        monitor.listeners.add(new WeakReference<>(new RequestWrapper(listener)));
        NetworkTypeReceiver receiver = new NetworkTypeReceiver(monitor);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Two identical Wi-Fi broadcasts: networkType becomes 2, but heard receives 2 only once,
        // since the second broadcast brings no change.
        receiver.onReceive(context, intent);
        receiver.onReceive(context, intent);
        assertEquals(2, monitor.networkType);

        // EDGE (subtype 2) on a mobile network counts as 2G.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 2, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, intent);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // A disconnected network is reported as type 1.
        receiver.onReceive(context, intent);

        // Three distinct changes in order: Wi-Fi 2, mobile EDGE 3, disconnected 1.
        assertEquals(List.of(2, 3, 1), heard);
    }
}
