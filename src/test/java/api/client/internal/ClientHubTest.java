package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ConnectionResult;

@RunWith(RobolectricTestRunner.class)
public class ClientHubTest {
    private final List<String> seen = new ArrayList<>();

    private ClientHub hubWithCallbacks() {
        ClientHub hub = new ClientHub(Looper.getMainLooper());
        hub.events.connectedCallbacks.add(new GoogleApiClient.ConnectionCallbacks() {
            @Override public void onConnected(Bundle hint) { seen.add("connected"); }
            @Override public void onConnectionSuspended(int cause) { seen.add("suspended " + cause); }
        });
        hub.events.registerFailedListener(result -> seen.add("failed " + result.getErrorCode()));
        return hub;
    }

    @Test
    public void connectionChangesReachTheRegisteredCallbacks() {
        ClientHub hub = hubWithCallbacks();
        hub.onSuccess(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.isConnected());
        // The settings reader the event handler checks sees the hub's own state.
        assertTrue(new SettingsMapReader(hub).isConnected());

        hub.onSuspended(2);
        assertFalse(hub.isConnected());
        // Resuming: message 1 of the hub's handler clears the state once.
        hub.lock.lock();
        try {
            assertTrue(hub.clearState());
            assertFalse(hub.clearState());
        } finally {
            hub.lock.unlock();
        }
        hub.onFailure(new ConnectionResult(7));
        assertEquals(List.of("connected", "suspended 2", "failed 7"), seen);
    }

    @Test
    public void aCallbackPostedBeforeASuspensionIsSkipped() {
        ClientHub hub = hubWithCallbacks();
        hub.onSuccess(null);
        hub.onSuspended(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("suspended 1"), seen);
    }
}
