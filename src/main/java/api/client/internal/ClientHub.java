package api.client.internal;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.connection2.ClientEventHandler;
import app.dialog.ConnectionResult;

/**
 * The client a connection state reports to: it keeps whether the client is connected and hands
 * each change to its ClientEventHandler, whose posted callbacks check isConnected through a
 * SettingsMapReader. After a suspension the client is resuming (connecting): message 1 or 2 of
 * its ClientHandler then delivers onConnected again once the client is connected.
 */
public final class ClientHub {
    public final Lock lock = new ReentrantLock();
    public final Looper looper;
    public final ClientEventHandler events;
    public final ClientHandler handler;
    public Set scopes = Collections.EMPTY_SET;
    public volatile boolean connected;
    public boolean connecting;
    public boolean refreshPending;
    public ConnectionResult lastFailure;

    public ClientHub(Looper looper) {
        this.looper = looper;
        this.events = new ClientEventHandler(looper, new SettingsMapReader(this));
        this.handler = new ClientHandler(this, looper);
    }

    public boolean isConnected() {
        return this.connected;
    }

    public void onSuccess(Bundle extras) {
        this.lock.lock();
        try {
            this.connected = true;
            this.connecting = false;
            this.lastFailure = null;
            processPending();
        } finally {
            this.lock.unlock();
        }
    }

    public void onFailure(ConnectionResult result) {
        this.lock.lock();
        try {
            this.connected = false;
            this.connecting = false;
            this.lastFailure = result;
            this.events.connected = false;
        } finally {
            this.lock.unlock();
        }
        ArrayList<GoogleApiClient.OnConnectionFailedListener> listeners;
        synchronized (this.events.lock) {
            listeners = new ArrayList<>(this.events.failedListeners);
        }
        com.google.android.gms.common.ConnectionResult reported =
                new com.google.android.gms.common.ConnectionResult(result.errorCode, result.pendingIntent, result.errorMessage);
        for (GoogleApiClient.OnConnectionFailedListener listener : listeners) {
            listener.onConnectionFailed(reported);
        }
    }

    public void onSuspended(int cause) {
        this.lock.lock();
        try {
            this.connected = false;
            this.connecting = true;
            this.events.connected = false;
        } finally {
            this.lock.unlock();
        }
        ArrayList<GoogleApiClient.ConnectionCallbacks> callbacks;
        synchronized (this.events.lock) {
            callbacks = new ArrayList<>(this.events.connectedCallbacks);
        }
        for (GoogleApiClient.ConnectionCallbacks callback : callbacks) {
            callback.onConnectionSuspended(cause);
        }
    }

    /** Leaves the resuming state; true when the client was resuming. Callers hold the lock. */
    public boolean clearState() {
        boolean wasResuming = this.connecting;
        this.connecting = false;
        return wasResuming;
    }

    /** Delivers onConnected to the registered callbacks again. Callers hold the lock. */
    public void processPending() {
        this.refreshPending = true;
        refreshAll();
    }

    /** Posts onConnected to each registered callback while the client is connected. */
    public void refreshAll() {
        if (!this.refreshPending || !this.connected) {
            return;
        }
        this.refreshPending = false;
        synchronized (this.events.lock) {
            this.events.connected = true;
            for (GoogleApiClient.ConnectionCallbacks callback : this.events.connectedCallbacks) {
                this.events.handler.sendMessage(this.events.handler.obtainMessage(1, callback));
            }
        }
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("connected=").print(this.connected);
        writer.append(" resuming=").print(this.connecting);
        writer.append(" lastFailure=").println(this.lastFailure);
    }
}
