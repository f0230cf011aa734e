/*
 * Keeps the connection callback lists and failure listener lists under one shared lock. Connect
 * notifications are queued on a looper-bound CallbackHandler, which calls back into handleMessage.
 * A message with what 1 carries one ConnectionCallbacks. It receives onConnected(null) only if, at
 * handling time, the connected flag is set, the settings source reports connected, and the
 * callback is still listed.
 */
package app.connection2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.client.internal.SettingsMapReader;

public final class ClientEventHandler implements Handler.Callback {
    public final app.signin.CallbackHandler handler;
    public final ArrayList<GoogleApiClient.ConnectionCallbacks> connectedCallbacks = new ArrayList<>();
    public final ArrayList<GoogleApiClient.ConnectionCallbacks> pendingCallbacks = new ArrayList<>();
    public final ArrayList<GoogleApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();
    /**
     * Volatile, so threads see updates even when they read it without taking the lock.
     */
    public volatile boolean connected = false;
    public final AtomicInteger callbackSequence = new AtomicInteger(0);
    public boolean resuming = false;
    public final Object lock = new Object();

    @NotOnlyInitialized
    public final SettingsSource client;

    public ClientEventHandler(Looper looper, SettingsMapReader settingsMapReader) {
        this.client = settingsMapReader;
        // The handler receives this object as its callback, and it is built after client is
        // assigned.
        this.handler = new app.signin.CallbackHandler(looper, this);
    }

    public final void registerFailedListener(GoogleApiClient.OnConnectionFailedListener fail) {
        // The null check runs before the lock is taken.
        Preconditions.checkNotNullReference(fail);
        synchronized (this.lock) {
            // This method never adds a listener twice, so each one appears at most once in
            // failedListeners.
            if (this.failedListeners.contains(fail)) {
                // already registered: the message buffer is sized but nothing is logged
                String valueOf = String.valueOf(fail);
                int length = valueOf.length();
                StringBuilder formatter = new StringBuilder(67 + length);
            } else {
                this.failedListeners.add(fail);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            GoogleApiClient.ConnectionCallbacks connectionCallbacks = (GoogleApiClient.ConnectionCallbacks) message.obj;
            synchronized (this.lock) {
                // State is checked again at delivery, because the client may have disconnected or
                // the callback been removed since the message was posted.
                if (this.connected && this.client.isConnected() && this.connectedCallbacks.contains(connectionCallbacks)) {
                    connectionCallbacks.onConnected((Bundle) null);
                }
            }
            return true;
        }

        // Any other what value is logged with a stack trace and reported as unhandled by returning
        // false.
        Log.wtf("GmsClientEvents", "Don't know how to handle message: " + what, new Exception());
        return false;
    }
}
