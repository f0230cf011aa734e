/*
 * Runs one connection attempt for the manager in two steps, tracked by step. begin resets results,
 * notes which clients need sign-in, builds the sign-in client when any do, sets pendingCallbacks
 * and submits a ConnectTask; connectClients then moves to step 1 and submits the clients that
 * still lack a result. Each callback passes checkStep and then finishStep, which counts
 * pendingCallbacks down; at zero either failWith reports the stored failure or completeConnection
 * installs a ConnectionCoordinator and delivers the merged bundle. Methods marked GuardedBy expect
 * the lock to be held.
 */
package api.client.internal;

import app.dialog.ConnectionResult;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import app.connection2.AccountAccessor;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;

import com.google.android.gms.common.api.Result;

import signin.ConnectionClient;

/** Connecting phase: connects and signs in the clients and, on success, moves the manager to the connected state. */
public final class ConnectingState2 implements ClientState {

    /**
     * Only required when some client requires sign-in; begin then writes sessionId into it and
     * passes it to the client builder.
     */
    @Nullable
    public final ClientSettings clientSettings;
    public final ApiClientImpl manager;
    /**
     * Flag per requested api; begin passes it to that client's ClientCallbackAdapter and, for
     * sign-in clients, chooses between pendingKeys and clearing allowSignIn.
     */
    public final Map<com.google.android.gms.common.api.fK<?>, Boolean> requestedKeys;
    public final app.dialog.ConnectionCallbacks availability;
    @Nullable
    public final com.google.android.gms.common.api.fK.fK_2<? extends ConnectionClient, Object> clientBuilder;
    public final Lock lock;
    public final Context context;

    /**
     * Merges the bundles from step-1 onConnected calls with putAll, so a later key overwrites an
     * earlier one.
     */
    public final Bundle bundle = new Bundle();
    /**
     * Keys of sign-in clients requested with a true flag; markFailed gives each one without a
     * result an entry in pendingCalls.
     */
    public final HashSet pendingKeys = new HashSet();
    /**
     * Background tasks from begin and connectClients; disconnect and failWith cancel them with
     * interruption and then clear the list.
     */
    public final ArrayList<Future<?>> futures = new ArrayList();

    /**
     * Sign-in client built by begin; disconnectClient disconnects it and completeConnection
     * reports a failure to it.
     */
    @Nullable
    public ConnectionClient client;

    /**
     * Set to false by begin when any sign-in client was requested with a false flag.
     */
    public boolean allowSignIn;
    /**
     * Set by begin when any client requires sign-in; while true, connectClients does nothing
     * unless sessionPending is also true.
     */
    public boolean hasSignInClients;
    public boolean sessionPending;
    /**
     * Callbacks still expected in the current step; begin and connectClients set it to the size of
     * clientMap and finishStep counts it down.
     */
    public int pendingCallbacks;

    /**
     * Passed to the sign-in client by completeConnection when hasFailure is set; disconnectClient
     * clears it.
     */
    @Nullable
    public AccountAccessor connectionResult;
    public boolean reconnect;
    public boolean hasFailure;

    /**
     * Failure kept by recordResult and raised by finishStep once the step's last callback arrives.
     */
    @Nullable
    public ConnectionResult failureResult;
    /**
     * Copied to manager.sequence just before finishStep fails with failureResult.
     */
    public int rank;

    public ConnectingState2(
            ApiClientImpl manager,
            @Nullable ClientSettings clientSettings,
            Map<com.google.android.gms.common.api.fK<?>, Boolean> requestedKeys,
            app.dialog.ConnectionCallbacks availability,
            @Nullable
            com.google.android.gms.common.api.fK.fK_2<? extends ConnectionClient, Object> clientBuilder,
            Lock lock,
            Context context) {
        // Only stores collaborators; no connection work starts until begin.
        this.manager = manager;
        this.clientSettings = clientSettings;
        this.requestedKeys = requestedKeys;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    /**
     * 0 is the service-binding and sign-in step, and 1 is the remote-service step. connectClients
     * sets 1, and begin resets it to 0.
     */
    public int step = 0;

    @GuardedBy("mLock")
    public final void completeConnection() {
        // Swaps in the connected state under the manager lock and signals waiters, so threads
        // blocked on condition wake to find the ConnectionCoordinator already begun.
        final ApiClientImpl manager = this.manager;
        final Lock lock = manager.lock;
        lock.lock();
        try {
            manager.clientOptions.clearState();
            manager.state = new ConnectionCoordinator(manager);
            manager.state.begin();
            manager.condition.signalAll();
        } finally {
            lock.unlock();
        }
        GacExecutor.EXECUTOR.execute(new NotificationCanceler(this));
        ConnectionClient client = this.client;
        if (client != null) {
            // The sign-in client hears of a stored failure before it is disconnected without a
            // restart.
            if (hasFailure) {
                final AccountAccessor result = connectionResult;
                Preconditions.checkNotNullReference(result);
                client.onConnectionFailure(result, reconnect);
            }
            disconnectClient(false);
        }
        // Every key with an entry in pendingCalls, from recordResult or markFailed, has its client
        // disconnected before onConnected is delivered.
        for (com.google.android.gms.common.api.fK.id key : (Set<com.google.android.gms.common.api.fK.id>) manager.pendingCalls.keySet()) {
            final com.google.android.gms.common.api.fK.qH client2 = manager.clientMap.get(key);
            Preconditions.checkNotNullReference(client2);
            client2.disconnect();
        }
        // Callers get null rather than an empty bundle when no client supplied data.
        final Bundle b = bundle.isEmpty() ? null : bundle;
        manager.callbacks.onConnected(b);
    }

    @Override
    @GuardedBy("mLock")
    public final boolean disconnect() {
        // Cancels pending tasks first so none can call back after the manager restarts; always
        // reports true.
        final ArrayList futures = this.futures;
        for (int i = 0, size = futures.size(); i < size; i++) {
            ((Future) futures.get(i)).cancel(true);
        }
        this.futures.clear();
        disconnectClient(true);
        this.manager.restart();
        return true;
    }

    /**
     * Nothing to do because begin has already started the attempt.
     */
    @Override
    public final void connect() {
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T callback) {
        // Calls cannot run before the connected state is installed, so any call in this phase
        // throws.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnectionSuspended(int i) {
        // A suspension in this phase fails the whole attempt with code 8; the cause argument is
        // not used.
        failWith(new ConnectionResult(8, null));
    }

    /**
     * Tasks are cancelled before the sign-in client is touched. The client is restarted only for a
     * non-success result. The manager is reset before onConnectionFailed runs.
     */
    @GuardedBy("mLock")
    public final void failWith(ConnectionResult result) {
        final ArrayList futures = this.futures;
        for (int i = 0, size = futures.size(); i < size; i++) {
            ((Future) futures.get(i)).cancel(true);
        }
        this.futures.clear();
        // A successful result passes false, so the sign-in client is disconnected without a
        // restart; any other result passes true.
        disconnectClient(!result.isSuccess());
        this.manager.restart();
        this.manager.callbacks.onConnectionFailed(result);
    }

    @GuardedBy("mLock")
    public final void recordResult(ConnectionResult result, com.google.android.gms.common.api.fK<?> api, boolean z) {
        // Throws NullPointerException if the api has no builder.
        api.builder.getClass();
        // failureResult is replaced only when none is stored, since no int exceeds
        // Integer.MAX_VALUE, and when the flag is false, the result succeeded or availability
        // offers a resolution; with the flag true and no resolution, the result is only recorded
        // in pendingCalls.
        if (((!z) || result.isSuccess()
                || this.availability.getErrorResolution(null, null, result.errorCode) != null)
                && (this.failureResult == null || Integer.MAX_VALUE < this.rank)) {
            this.failureResult = result;
            this.rank = Integer.MAX_VALUE;
        }
        this.manager.pendingCalls.put(api.key, result);
    }

    @GuardedBy("mLock")
    public final void connectClients() {
        // Waits until every step-0 callback has arrived; each later call re-checks this.
        if (this.pendingCallbacks != 0) {
            return;
        }

        // Runs when no client needs sign-in, or when sessionPending has been set.
        if (!this.hasSignInClients || this.sessionPending) {
            final ArrayList list = new ArrayList();
            this.step = 1;
            this.pendingCallbacks = manager.clientMap.size();
            for (final com.google.android.gms.common.api.fK.id key : manager.clientMap.keySet()) {
                if (manager.pendingCalls.containsKey(key)) {
                    // A client that already has a result counts off one callback at once, which
                    // can finish the step here if every client has one. Example: three clients
                    // with one recorded leave the count at 2 and submit a task for the other two.
                    if (this.finishStep()) {
                        this.completeConnection();
                    }
                } else {
                    list.add((com.google.android.gms.common.api.fK.qH) manager.clientMap.get(key));
                }
            }
            if (!list.isEmpty()) {
                this.futures.add(GacExecutor.EXECUTOR.submit(new ApiClient(this, list)));
            }
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnected(@Nullable Bundle bundle) {
        // A callback arriving in the wrong step fails the attempt and is otherwise ignored.
        if (!this.checkStep(1)) {
            return;
        }
        if (bundle != null) {
            this.bundle.putAll(bundle);
        }
        if (this.finishStep()) {
            this.completeConnection();
        }
    }

    @GuardedBy("mLock")
    public final boolean checkStep(final int n) {
        // On a mismatch this dumps the client state and fails with code 8, returning false so the
        // caller stops.
        if (this.step != n) {
            final ClientHub clientOptions = this.manager.clientOptions;
            final StringWriter sw = new StringWriter();
            clientOptions.dump("", null, new PrintWriter(sw), null);
            sw.toString();
            "Unexpected callback in ".concat(this.toString());
            String s;
            if (this.step != 0) {
                s = "STEP_GETTING_REMOTE_SERVICE";
            } else {
                s = "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            }
            String s2;
            if (n == 0) {
                s2 = "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            } else {
                s2 = "STEP_GETTING_REMOTE_SERVICE";
            }
            new StringBuilder(70 + s.length() + s2.length());
            new Exception();
            this.failWith(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnectionFailure(ConnectionResult result, final com.google.android.gms.common.api.fK<?> api, final boolean b) {
        // Records the result before counting the callback, so finishStep sees a failure from this
        // very callback.
        if (!this.checkStep(1)) {
            return;
        }
        this.recordResult(result, api, b);
        if (this.finishStep()) {
            this.completeConnection();
        }
    }

    @GuardedBy("mLock")
    public final void markFailed() {
        // Sign-in is abandoned: scopes become empty and each pending sign-in key without a result
        // gets code 17, so completeConnection will disconnect those clients.
        this.hasSignInClients = false;
        this.manager.clientOptions.scopes = Collections.EMPTY_SET;
        final Iterator iterator = pendingKeys.iterator();
        while (iterator.hasNext()) {
            final com.google.android.gms.common.api.fK.id key = (com.google.android.gms.common.api.fK.id) iterator.next();
            if (!this.manager.pendingCalls.containsKey(key)) {
                this.manager.pendingCalls.put(key, new ConnectionResult(17, null));
            }
        }
    }

    @GuardedBy("mLock")
    public final boolean finishStep() {
        --this.pendingCallbacks;
        // Example: a count of 2 drops to 1 and returns false; the next callback drops it to 0.
        if (this.pendingCallbacks > 0) {
            return false;
        }
        // Extra callbacks push the count below zero; this is logged with Log.wtf and fails the
        // attempt.
        if (this.pendingCallbacks < 0) {
            final ClientHub clientOptions = this.manager.clientOptions;
            final StringWriter sw = new StringWriter();
            clientOptions.dump("", null, new PrintWriter(sw), null);
            sw.toString();
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            this.failWith(new ConnectionResult(8, null));
            return false;
        }
        // At zero a stored failure wins over completion, so only a true return lets the caller
        // call completeConnection.
        if (this.failureResult != null) {
            this.manager.sequence = this.rank;
            this.failWith(this.failureResult);
            return false;
        }
        return true;
    }

    @GuardedBy("mLock")
    public final void disconnectClient(boolean b) {
        if (client != null) {
            // The client is restarted only when it is connected and a restart was asked for; it is
            // disconnected in every case.
            if (client.isConnected() && b) {
                client.restart();
            }
            client.disconnect();
            Preconditions.checkNotNullReference(clientSettings);
            connectionResult = null;
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void begin() {
        // Clears results from any earlier attempt so connectClients and completeConnection see
        // only this one's.
        this.manager.pendingCalls.clear();
        this.hasSignInClients = false;
        this.failureResult = null;
        this.step = 0;
        this.allowSignIn = true;
        this.sessionPending = false;
        this.hasFailure = false;
        final HashMap<com.google.android.gms.common.api.fK.qH, ClientCallbackAdapter> map = new HashMap<>();
        for (final com.google.android.gms.common.api.fK<?> api : this.requestedKeys.keySet()) {
            // Each requested api must have a client in clientMap under its key, or this throws.
            final com.google.android.gms.common.api.fK.qH client = (com.google.android.gms.common.api.fK.qH) this.manager.clientMap.get(api.key);
            Preconditions.checkNotNullReference(client);
            api.builder.getClass();
            final boolean booleanValue = this.requestedKeys.get(api).booleanValue();
            if (client.requiresSignIn()) {
                this.hasSignInClients = true;
                if (booleanValue) {
                    this.pendingKeys.add(api.key);
                } else {
                    this.allowSignIn = false;
                }
            }
            map.put(client, new ClientCallbackAdapter(this, api, booleanValue));
        }
        if (this.hasSignInClients) {
            Preconditions.checkNotNullReference(this.clientSettings);
            Preconditions.checkNotNullReference(this.clientBuilder);
            // The session id is the identity hash of clientOptions, and the relay serves as both
            // callback arguments of the client builder.
            this.clientSettings.sessionId = System.identityHashCode(this.manager.clientOptions);
            final ConnectionCallbackRelay relay = new ConnectionCallbackRelay(this);
            final com.google.android.gms.common.api.fK.fK_2<? extends ConnectionClient, Object> clientBuilder = this.clientBuilder;
            final Context context = this.context;
            final Looper looper = this.manager.clientOptions.looper;
            final ClientSettings clientSettings = this.clientSettings;
            this.client = (ConnectionClient) clientBuilder.if__2(context, looper, clientSettings, clientSettings.signInOptions, relay, relay);
        }
        // Counts every client in clientMap, so each is expected to call back once in step 0.
        this.pendingCallbacks = this.manager.clientMap.size();
        this.futures.add(GacExecutor.EXECUTOR.submit(new ConnectTask(this, map)));
    }
}
