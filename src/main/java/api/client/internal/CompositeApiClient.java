/*
 * Splits API calls between two ApiClientImpl instances and routes each call by its client key
 * through clientMap: one instance is built without client settings or a client builder, and the
 * other with them. connect starts both clients, and their callbacks store anonResult and
 * authResult. handleSuccess then merges the two into a single success or failure for the
 * ClientHub. connectionMode is set to 2 by connect and reset to 0 once an outcome is reported, and
 * it decides whether results reach the hub. The shared fields are annotated as guarded by the lock
 * passed in.
 */
package api.client.internal;

import app.dialog.ConnectionResult;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import app.connection2.ClientSettings;
import app.connection2.Preconditions;
import app.signin.PendingIntentFlags;

import com.google.android.gms.common.api.Result;

public final class CompositeApiClient implements ConnectionController {
    public final Lock lock;
    public final Context context;
    public final ClientHub connectionManager;
    @Nullable
    public Bundle extras;
    /**
     * Read-only map from each API key to the client that serves it. A key present in both input
     * maps ends up on authClient, because its keys are put second.
     */
    public final Map<com.google.android.gms.common.api.fK.id<?>, ApiClientImpl> clientMap;
    public final ApiClientImpl anonClient;
    public final ApiClientImpl authClient;
    @Nullable
    public final com.google.android.gms.common.api.fK.qH signInOptions;
    /**
     * Backed by a WeakHashMap, so a listener no longer referenced elsewhere drops out of the set
     * without being cancelled.
     */
    public final Set<PendingListener> pendingListeners;
    
    @Nullable
    public ConnectionResult anonResult = null;
    @Nullable
    public ConnectionResult authResult = null;
    public boolean pending = false;
    
    /**
     * At 0, handleSuccess and handleFailure log instead of reporting. At 2, outcomes are forwarded
     * to connectionManager. At 1, they only cancel pending listeners.
     */
    @GuardedBy("mLock")
    public int connectionMode = 0;

    public CompositeApiClient(Context context, ClientHub connectionManager, Lock lock, Looper looper, app.dialog.ConnectionCallbacks connectionCallbacks, ArrayMap arrayMap, ArrayMap arrayMap2, ClientSettings clientSettings, com.google.android.gms.common.api.fK.fK_2 abstractClientBuilder, @Nullable com.google.android.gms.common.api.fK.qH signInOptions, ArrayList arrayList, ArrayList arrayList2, ArrayMap arrayMap3, ArrayMap arrayMap4) {
        this.pendingListeners = Collections.newSetFromMap(new WeakHashMap());
        this.context = context;
        this.connectionManager = connectionManager;
        this.lock = lock;
        this.signInOptions = signInOptions;

        // The anonymous client gets arrayMap2, arrayMap4 and arrayList2, with null settings and a
        // null builder. The auth client gets the remaining maps, clientSettings and
        // abstractClientBuilder.
        this.anonClient = new ApiClientImpl(context, connectionManager, lock, looper, connectionCallbacks, arrayMap2, null, arrayMap4, null, arrayList2, new AnonymousCallbacks(this));
        this.authClient = new ApiClientImpl(context, connectionManager, lock, looper, connectionCallbacks, arrayMap, clientSettings, arrayMap3, abstractClientBuilder, arrayList, new AuthCallbacks(this));

        ArrayMap arrayMap5 = new ArrayMap();
        Iterator it2 = arrayMap2.keySet().iterator();
        while (it2.hasNext()) {
            arrayMap5.put((com.google.android.gms.common.api.fK.id) it2.next(), this.anonClient);
        }
        Iterator it3 = arrayMap.keySet().iterator();
        while (it3.hasNext()) {
            arrayMap5.put((com.google.android.gms.common.api.fK.id) it3.next(), this.authClient);
        }
        this.clientMap = Collections.unmodifiableMap(arrayMap5);
    }

    // Combines the anonymous and authenticated connection results and reports the outcome.
    public static void handleSuccess(CompositeApiClient ccClient) {
        ConnectionResult connectionResult;
        ConnectionResult connectionResult2;
        ConnectionResult connectionResult3;
        // Cases, in order: anon success with auth success or error 4 is a combined success; anon
        // success with any other auth failure reports that failure; anon failure with auth success
        // reports the anon failure; two failures report one of them; any missing result means
        // waiting.
        ConnectionResult connectionResult4 = ccClient.anonResult;
        boolean check = connectionResult4 != null && connectionResult4.isSuccess();
        if (check) {
            ConnectionResult connectionResult5 = ccClient.authResult;
            check = connectionResult5 != null && connectionResult5.isSuccess();
            if (!check) {
                connectionResult = ccClient.authResult;
                // Error code 4 from authClient still counts as success here, and execute then
                // answers auth calls with that status instead.
                check = connectionResult != null && connectionResult.errorCode == 4;
                if (!check) {
                    // authClient has not reported yet, so nothing is decided.
                    if (ccClient.authResult == null) return;
                    // In mode 1 only the listeners are cancelled, and connectionMode stays as it
                    // is.
                    if (ccClient.connectionMode != 1) {
                        ccClient.handleFailure(ccClient.authResult);
                        // The anon connection succeeded, but it is dropped because the combined
                        // connect failed.
                        ccClient.anonClient.clearConnectionState();
                        return;
                    }
                    ccClient.clearPendingCallbacks();
                    return;
                }
            }
            int mode = ccClient.connectionMode;
            if (mode != 1) {
                if (mode != 2) {
                    // Mode 0 here means the callbacks fired when no connect was in progress.
                    Log.wtf("CompositeGAC", "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new AssertionError());
                } else {
                    ClientHub hub = ccClient.connectionManager;
                    Preconditions.checkNotNullReference(hub);
                    hub.onSuccess(ccClient.extras);
                    ccClient.clearPendingCallbacks();
                }
            } else {
                ccClient.clearPendingCallbacks();
            }
            // Resetting to 0 keeps a later callback from reporting this outcome again.
            ccClient.connectionMode = 0;
            return;
        } else if (ccClient.anonResult != null) {
            ConnectionResult result = ccClient.authResult;
            check = result != null && result.isSuccess();
            if (check) {
                // The auth client connected but the anon one failed, so auth is cleared before the
                // anon failure is reported.
                ccClient.authClient.clearConnectionState();
                Preconditions.checkNotNullReference(ccClient.anonResult);
                ccClient.handleFailure(ccClient.anonResult);
                return;
            }
        }
        connectionResult4 = ccClient.anonResult;
        if (connectionResult4 != null) {
            connectionResult2 = ccClient.authResult;
            if (connectionResult2 != null) {
                // When both failed, the client with the lower sequence has its result reported.
                // With an auth sequence of 3 and an anon sequence of 5, authResult is reported;
                // equal values report anonResult.
                connectionResult3 = ccClient.authClient.sequence < ccClient.anonClient.sequence ? ccClient.authResult : connectionResult4;
                ccClient.handleFailure(connectionResult3);
            }
        }
    }

    /**
     * Reports a failure by connectionMode in the same way handleSuccess does, and sets the mode to
     * 0 in every branch.
     */
    @GuardedBy("mLock")
    public final void handleFailure(ConnectionResult connectionResult) {
        int i = this.connectionMode;
        if (i != 1) {
            if (i != 2) {
                Log.wtf("CompositeGAC", "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via GmsClientSupervisor", new Exception());
            } else {
                this.connectionManager.onFailure(connectionResult);
                clearPendingCallbacks();
            }
        } else {
            clearPendingCallbacks();
        }
        this.connectionMode = 0;
    }

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        // Both results are cleared before either client connects, so handleSuccess waits for fresh
        // results from this round.
        this.connectionMode = 2;
        this.pending = false;
        this.authResult = null;
        this.anonResult = null;
        this.anonClient.connect();
        this.authClient.connect();
    }

    @GuardedBy("mLock")
    public final void clearPendingCallbacks() {
        // Cancels every listener, then empties the set so that none is cancelled twice.
        for (final PendingListener listener : this.pendingListeners) {
            listener.cancel();
        }
        this.pendingListeners.clear();
    }

    @Override
    @GuardedBy("mLock")
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(@NonNull T t) {
        // A key absent from clientMap gives null, which the precondition rejects with the message
        // shown.
        final ApiClientImpl client = this.clientMap.get(t.clientKey);
        Preconditions.checkNotNull(client, "GoogleApiClient is not configured to use the API required for this call.");
        
        if (client.equals(this.authClient)) {
            // While authClient's last result carries error code 4, auth calls never reach it. They
            // fail at once with status code 4 and, when signInOptions exist, with a PendingIntent
            // for its sign-in intent, keyed by connectionManager's identity hash.
            if (this.authResult == null || this.authResult.errorCode != 4) {
                final ApiClientImpl auth = this.authClient;
                auth.getClass();
                // else_ is called on the call before the chosen client's current state runs it and
                // returns the result.
                t.else_();
                return auth.state.execute(t);
            }
            
            PendingIntent intent = null;
            if (this.signInOptions != null) {
                intent = PendingIntent.getActivity(this.context, System.identityHashCode(this.connectionManager), this.signInOptions.getSignInIntent(), PendingIntentFlags.PENDING_INTENT_MUTABLE_FLAG | 134217728);
            }
            t.break_(new Status(4, null, intent));
            return t;
        }
        
        // Every key mapped to anonClient lands here, with no check of either stored result.
        final ApiClientImpl anon = this.anonClient;
        anon.getClass();
        t.else_();
        return anon.state.execute(t);
    }

    @Override
    public final boolean isConnected() {
        // Being connected needs anonClient's state to be a ConnectionCoordinator, plus one of
        // these: authClient's state is also a ConnectionCoordinator, its result carries error code
        // 4, or the mode is 1.
        this.lock.lock();
        try {
            final boolean b = this.anonClient.state instanceof ConnectionCoordinator;
            boolean b2;
            if (b) {
                if (this.authClient.state instanceof ConnectionCoordinator) {
                    b2 = true;
                } else {
                    final ConnectionResult connectionResult = this.authResult;
                    if (connectionResult != null && connectionResult.errorCode == 4) {
                        b2 = true;
                    } else {
                        b2 = (this.connectionMode == 1);
                    }
                }
            }
            else {
                b2 = false;
            }
            return b2;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void clearConnectionState() {
        // Drops both stored results and the mode, clears both clients, then cancels pending
        // listeners.
        this.authResult = null;
        this.anonResult = null;
        this.connectionMode = 0;
        this.anonClient.clearConnectionState();
        this.authClient.clearConnectionState();
        clearPendingCallbacks();
    }

    @Override
    public final void dump(String str, @Nullable FileDescriptor fileDescriptor, PrintWriter printWriter, @Nullable String[] array) {
        // Writes authClient first, then anonClient, each nested two spaces deeper than str.
        printWriter.append(str).append("authClient").println(":");
        this.authClient.dump(String.valueOf(str).concat("  "), fileDescriptor, printWriter, array);
        printWriter.append(str).append("anonClient").println(":");
        this.anonClient.dump(String.valueOf(str).concat("  "), fileDescriptor, printWriter, array);
    }

    public static void handleSuspended(CompositeApiClient ccClient, int cause) {
        // Only the stored results are dropped. connectionMode is left unchanged, so results from
        // the next round still report under it.
        ccClient.connectionManager.onSuspended(cause);
        ccClient.authResult = null;
        ccClient.anonResult = null;
    }
}
