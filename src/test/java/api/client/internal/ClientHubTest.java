/*
 * Checks the order in which ClientHub delivers callbacks: onSuccess followed by onSuspended, both
 * before the main looper runs, delivers only the suspension to the registered callbacks.
 */
package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientHubTest {
    private final List<String> seen = new ArrayList<>();

    @Test
    public void aCallbackPostedBeforeASuspensionIsSkipped() {
        ClientHub hub = new ClientHub(Looper.getMainLooper());
        hub.events.connectedCallbacks.add(new GoogleApiClient.ConnectionCallbacks() {
            @Override public void onConnected(Bundle hint) { seen.add("connected"); }
            @Override public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
        });
        // The suspension arrives before the looper has run anything. When idle drains the queue,
        // the connected callback queued by onSuccess is not delivered.
        hub.onSuccess(null);
        hub.onSuspended(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("suspended 1"), seen);
    }
}
