/*
 * Coordinates a client connection by forwarding connection events and API calls to a replaceable
 * state object held in `state`. Binding callbacks (onConnected, onConnectionSuspended,
 * reportServiceBinding) take the shared lock before forwarding, while connect,
 * clearConnectionState and execute are marked as needing that lock already held. restart swaps in
 * a fresh ConnectingState, starts it and wakes threads waiting on the lock's condition. postResult
 * passes results to a handler running on the supplied looper.
 */
package api.client.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.fK;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import signin.ConnectionClient;
import app.dialog.ConnectionResult;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;
import com.google.android.gms.common.api.Result;

public final class ApiClientImpl implements ConnectionController, ServiceBindingListener {

    /**
     * The condition field is created from this same lock, so it can only be signalled while this
     * lock is held.
     */
    public final Lock lock;

    /**
     * Raw map of pending calls that is emptied only when the state reports a completed disconnect.
     */
    public final HashMap pendingCalls = new HashMap();
    public final app.dialog.ConnectionCallbacks connectionResults;
    public final Context context;
    public final ClientHub clientOptions;

    @Nullable
    public final ClientSettings clientSettings;

    public final Map<fK<?>, Boolean> clientApis;

    @Nullable
    public final fK.fK_2<? extends ConnectionClient, Object> clientBuilder;

    public final ConnectionCallbacks callbacks;

    public final Condition condition;
    public final StepHandler handler;
    public final Map<fK.id<?>, fK.qH> clientMap;

    public int sequence;

    /**
     * Volatile so isConnected can read the current state without taking the lock.
     */
    @NotOnlyInitialized
    public volatile ClientState state;

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        this.state.connect();
    }

    @Override
    @GuardedBy("mLock")
    public final void clearConnectionState() {
        // If disconnect() returns false, the pending calls are kept.
        if (this.state.disconnect()) {
            pendingCalls.clear();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        this.lock.lock();
        try {
            this.state.onConnected(connectionHint);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        // Reads the volatile field once into a local, so the check sees one consistent state; the
        // client counts as connected only while that state is a ConnectionCoordinator.
        ClientState current = this.state;
        return current instanceof ConnectionCoordinator;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.lock.lock();
        try {
            this.state.onConnectionSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void dump(String header, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        // Each client's section is indented two spaces deeper than the header; a null header
        // becomes "null" through String.valueOf.
        String indent = String.valueOf(header).concat("  ");
        writer.append(header).append("mState=").println(this.state);
        for (fK<?> api : this.clientApis.keySet()) {
            writer.append(header).append(api.name).println(":");
            fK.qH client = this.clientMap.get(api.key);
            // Throws if an API listed in clientApis has no client under its key in clientMap.
            Preconditions.checkNotNullReference(client);
            client.dump(indent, fd, writer, args);
        }
    }

    public final void restart() {
        this.lock.lock();
        try {
            // The new state is stored before begin() runs and before waiters are signalled, so
            // woken threads see the fresh state.
            this.state = new ConnectingState(this);
            this.state.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    @GuardedBy("mLock")
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(@NonNull T call) {
        call.else_();
        // The current state decides what happens to the call and what is returned.
        T result = this.state.execute(call);
        return result;
    }

    @Override
    public final void reportServiceBinding(@NonNull ConnectionResult connectionResult, @NonNull fK<?> api, boolean isConnected) {
        this.lock.lock();
        try {
            this.state.onConnectionFailure(connectionResult, api, isConnected);
        } finally {
            this.lock.unlock();
        }
    }

    public final void postResult(StepAction result) {
        // The result travels as the message object, so it is handled on the looper's thread rather
        // than the caller's.
        Message message = this.handler.obtainMessage(1, result);
        this.handler.sendMessage(message);
    }

    public ApiClientImpl(
            Context context,
            ClientHub clientOptions,
            Lock lock,
            Looper looper,
            app.dialog.ConnectionCallbacks connectionResults,
            Map clientMap,
            @Nullable ClientSettings clientSettings,
            Map clientApis,
            @Nullable fK.fK_2 clientBuilder,
            ArrayList clients,
            ConnectionCallbacks callbacks) {
        this.context = context;
        this.lock = lock;
        this.connectionResults = connectionResults;
        this.clientMap = clientMap;
        this.clientSettings = clientSettings;
        this.clientApis = clientApis;
        this.clientBuilder = clientBuilder;
        this.clientOptions = clientOptions;
        this.callbacks = callbacks;
        int size = clients.size();
        for (int index = 0; index < size; ++index) {
            // Every element must be a ClientCallbacks2, or the cast throws; each one is linked
            // back to this instance.
            ClientCallbacks2 callback = (ClientCallbacks2) clients.get(index);
            callback.helper = this;
        }
        this.handler = new StepHandler(this, looper);
        this.condition = lock.newCondition();
        // The instance starts in ConnectingState, so isConnected is false; begin() is not called
        // here, unlike in restart.
        this.state = new ConnectingState(this);
    }
}
