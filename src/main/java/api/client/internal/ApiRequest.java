/*
 * Manages one API client's connection and its queue of calls on the manager's handler thread.
 * While the client is disconnected, calls wait in scheduledCallbacks, and connect() starts the
 * client, plus a separate sign-in client when one is required. Once connected, resume() drains the
 * queue through maybeExecute, which checks the service's feature versions and then runs the call,
 * fails it, or parks it behind a delayed retry. Connection failures go through
 * handleConnectionFailure, which fails or keeps queued calls, stores the result, or schedules
 * reconnect messages. Most methods assert the handler thread; onConnected and
 * onConnectionSuspended post to it when called elsewhere.
 */
package api.client.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;
import com.google.android.gms.common.api.zN;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.connection2.ApiConnection;
import app.connection2.ClientSettings;
import app.connection2.ObjectUtils;
import app.connection2.Preconditions;
import app.signin.CallbackHandler;
import app.signin.SignInOptions;
import app.dialog.ConnectionResult;
import app.dialog.Feature;
import errors.UnsupportedFeatureException;
import service.ServiceClient;
import signin.ConnectionClient;

public final class ApiRequest<O extends fK.Ax>
        implements
        ResultCallback,
        ServiceBindingListener {

    /**
     * Built by the API's builder in the constructor, with this object passed as both callback
     * arguments so connection events come back here.
     */
    @NotOnlyInitialized
    public final fK.qH client;
    public final GoogleApiManager manager;
    public final ApiKey<O> connectionId;
    public final HashSet listeners;
    /**
     * Its keys are re-enqueued as availability checks on sign-out; while it holds any entry,
     * disconnectIfIdle never disconnects.
     */
    public final HashMap requestManagers;
    /**
     * Counts as idle only when both its pending tasks and pending results are empty; connection
     * loss and sign-out fail its entries.
     */
    public final PendingResultTracker connectionInfo;
    /**
     * Taken from the API's id and handed to manager.startResolution so the manager can tell which
     * request asked.
     */
    public final int priority;

    /**
     * Holds one FeatureKey per missing feature that has retry messages scheduled; indexOf relies
     * on FeatureKey equality to find an earlier key for the same API and feature.
     */
    public final ArrayList endPoints;
    /**
     * Holds calls in arrival order until the client connects or a missing feature appears;
     * runQueued and failQueued remove entries as they are handled.
     */
    public final LinkedList scheduledCallbacks;
    @Nullable
    public final ClientConnector signInClient;
    public int recentResponseString;
    /**
     * Holds a failure only when no calls were queued at the time; enqueue replays it if it has a
     * resolution, and resume, connection loss and each failure pass clear it first.
     */
    @Nullable
    public ConnectionResult connectionResult;
    /**
     * Set by connection loss or by an unresolvable failure with code 18; while it is true,
     * cancelReconnect removes the pending messages 9 and 11.
     */
    public boolean reconnecting;

    @WorkerThread
    public ApiRequest(GoogleApiManager apiManager, zN<O> googleApi) {
        this.manager = apiManager;
        this.scheduledCallbacks = new LinkedList<>();
        this.listeners = new HashSet<>();
        this.requestManagers = new HashMap<>();
        this.endPoints = new ArrayList<>();
        this.connectionResult = null;
        this.recentResponseString = 0;
        // The client is built on the manager handler's looper, the same thread most methods here
        // check for.
        Looper looper = apiManager.handler.getLooper();
        ClientSettings.Builder settingsBuilder = googleApi.createClientSettingsBuilder();
        SignInOptions defaultOptions = SignInOptions.DEFAULT;
        ClientSettings a = new ClientSettings(settingsBuilder.account, settingsBuilder.scopes, null,
                settingsBuilder.packageName, settingsBuilder.realClientClassName, defaultOptions);
        fK.fK_2<?, O> clientBuilder = googleApi.api.builder;
        Preconditions.checkNotNullReference(clientBuilder);
        fK.qH apiClient = clientBuilder.if__2(googleApi.context, looper, a, googleApi.options, this, this);
        String str = googleApi.attributionTag;
        // The attribution tag is applied only when one is set and the client is an ApiConnection.
        if (str != null && (apiClient instanceof ApiConnection))
            ((ApiConnection) apiClient).setAttributionTag(str);
        if (str != null && (apiClient instanceof AttributionTaggedClient)) {
            ((AttributionTaggedClient) apiClient).getClass();
        }

        this.client = apiClient;
        this.connectionId = googleApi.apiKey;
        this.connectionInfo = new PendingResultTracker();
        this.priority = googleApi.id;
        // The sign-in connector exists only for clients that require sign-in, and connect()
        // touches it only in that case, so null is safe elsewhere.
        if (apiClient.requiresSignIn()) {
            Object defaultBuilder = ClientConnector.DEFAULT_CLOCK;
            ClientSettings.Builder signInBuilder = googleApi.createClientSettingsBuilder();
            ClientSettings signInSettings = new ClientSettings(signInBuilder.account, signInBuilder.scopes, null,
                    signInBuilder.packageName, signInBuilder.realClientClassName, defaultOptions);
            this.signInClient = new ClientConnector(apiManager.context, apiManager.handler, signInSettings);
        } else
            this.signInClient = null;
    }

    @WorkerThread
    public final void failAll(Status status) {
        Preconditions.checkOnThread(this.manager.handler);
        // Fails and removes every queued call, not only those of type 2.
        this.failQueued(status, null, false);
    }

    // Keeps an idle connection alive while results are still pending, otherwise disconnects it.
    @WorkerThread
    public final boolean disconnectIfIdle(boolean flag) {
        Preconditions.checkOnThread(this.manager.handler);
        if (this.client.isConnected()) {
            // Returns true only when it actually disconnected: the client is connected, has no
            // request managers, and the tracker is empty. For example, connected with 0 managers,
            // 1 pending task and flag true, it re-arms message 12 and returns false.
            if (this.requestManagers.size() == 0) {
                PendingResultTracker c = this.connectionInfo;
                boolean empty = c.pendingTasks.isEmpty() && c.pendingResults.isEmpty();
                if (!empty) {
                    if (flag)
                        this.handler();
                } else {
                    this.client.disconnect("Timing out service connection.");
                    return true;
                }
            }
        }
        return false;
    }

    @WorkerThread
    public final boolean maybeExecute(ApiExceptionMapper call) {
        // Calls that are not feature filters run without any version check.
        if (!(call instanceof FeatureFilter)) {
            fK.qH apiClient = this.client;
            call.onConnectionStateChanged(this.connectionInfo, apiClient.requiresSignIn());
            try {
                call.execute(this);
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(1);
                apiClient = this.client;
                apiClient.disconnect("DeadObjectException thrown while running ApiCallRunner.");
            }

            return true;
        }

        FeatureFilter featureCall = (FeatureFilter) call;
        Feature[] requiredFeatures = featureCall.getFeatures(this);
        // The first required feature that the service lacks or offers only in an older version.
        Feature missingFeature = null;
        if (requiredFeatures != null && requiredFeatures.length != 0) {
            Feature[] availableFeatures = this.client.getAvailableFeatures();
            if (availableFeatures == null)
                availableFeatures = new Feature[0];

            // Maps feature name to version; if the service lists a name twice, the later entry
            // wins.
            Map<String, Long> versions = new ArrayMap<>(availableFeatures.length);
            for (Feature feature : availableFeatures)
                versions.put(feature.name, feature.getVersion());

            for (Feature feature : requiredFeatures) {
                Long version = versions.get(feature.name);
                // Example: a required version of 3 against an available version of 2, or a name
                // the service lacks, marks that feature missing and stops the scan.
                if (version == null || version < feature.getVersion()) {
                    missingFeature = feature;
                    break;
                }
            }
        }

        // No required features, or every one satisfied, means the call runs exactly as in the
        // unchecked path.
        if (missingFeature == null) {
            call.onConnectionStateChanged(this.connectionInfo, this.client.requiresSignIn());
            try {
                call.execute(this);
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(1);
                this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
            }

            return true;
        }

        String name = this.client.getClass().getName();
        StringBuilder stringBuilder = new StringBuilder(name.length() + 77 + String.valueOf(missingFeature.name).length());
        // A retry is scheduled only when the manager is enabled and the call accepts it; otherwise
        // the call fails below with UnsupportedFeatureException and counts as consumed.
        if (this.manager.enabled && featureCall.accepts(this)) {
            FeatureKey key = new FeatureKey(this.connectionId, missingFeature);
            int index = this.endPoints.indexOf(key);
            // A repeat for the same feature only restarts its 5 s message 15; message 16 and the
            // resolution attempt happen once per key.
            if (index >= 0) {
                FeatureKey existing = (FeatureKey) this.endPoints.get(index);
                this.manager.handler.removeMessages(15, existing);
                Handler handler = this.manager.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, existing), 5000L);
            } else {
                // A new key posts message 15 after 5 s and message 16 after 120 s, then asks for
                // resolution of a ConnectionResult with code 2.
                this.endPoints.add(key);
                Handler handler = this.manager.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, key), 5000L);
                Handler handler2 = this.manager.handler;
                handler2.sendMessageDelayed(Message.obtain(handler2, 16, key), 120000L);
                ConnectionResult result = new ConnectionResult(2, null);
                if (!this.tryAutoResolve(result))
                    this.manager.startResolution(result, this.priority);
            }

            // False makes the caller keep the call in scheduledCallbacks.
            return false;
        }

        featureCall.failWithException(new UnsupportedFeatureException(missingFeature));
        return true;
    }

    @WorkerThread
    public final void failListeners(ConnectionResult connectionResult) {
        Iterator iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            DuplicateMapper mapper = (DuplicateMapper) iterator.next();
            if (ObjectUtils.equal(connectionResult, ConnectionResult.SUCCESS))
                this.client.getEndpointPackageName();

            mapper.getClass();
            throw null;
        }

        this.listeners.clear();
    }

    public final void handler() {
        // Removing first keeps at most one message 12 for this connection pending, re-armed to
        // fire after reconnectDelayMs.
        this.manager.handler.removeMessages(12, this.connectionId);
        Handler handler = this.manager.handler;
        handler.sendMessageDelayed(handler.obtainMessage(12, this.connectionId), this.manager.reconnectDelayMs);
    }

    @WorkerThread
    public final void handleConnectionFailure(@NonNull ConnectionResult connectionResult, @Nullable RuntimeException runtimeException) {
        Preconditions.checkOnThread(this.manager.handler);
        ClientConnector connector = this.signInClient;
        if (connector != null) {
            ConnectionClient signInApiClient = connector.client;
            if (signInApiClient != null)
                signInApiClient.disconnect();
        }

        Preconditions.checkOnThread(this.manager.handler);
        this.connectionResult = null;
        this.manager.apiCache.versionCache.clear();
        this.failListeners(connectionResult);
        // For ServiceClient instances, any code except 24 sets the manager's pendingRetry flag and
        // posts message 19 after 300 s.
        if (this.client instanceof ServiceClient && connectionResult.errorCode != 24) {
            GoogleApiManager apiManager = this.manager;
            apiManager.pendingRetry = true;
            Handler handler = apiManager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }

        // Code 4 fails every queued call with the manager's sign-in-required status and stores
        // nothing.
        if (connectionResult.errorCode == 4) {
            this.failAll(GoogleApiManager.signInRequiredStatus);
            return;
        }

        // With nothing queued, the result is kept so the next enqueue can replay it.
        if (this.scheduledCallbacks.isEmpty()) {
            this.connectionResult = connectionResult;
            return;
        }

        // A failure caused by an exception fails every queued call with that exception instead of
        // a status.
        if (runtimeException != null) {
            Preconditions.checkOnThread(this.manager.handler);
            this.failQueued(null, runtimeException, false);
            return;
        }

        // When enabled, only calls of type 2 fail first; for the rest, a resolution is tried, and
        // if none starts, calls either wait for message 9 after 5 s when reconnecting or are all
        // failed. Example: code 18 with no resolution sets reconnecting and keeps the calls
        // queued.
        if (this.manager.enabled) {
            this.failQueued(GoogleApiManager.createErrorStatus(this.connectionId, connectionResult), null, true);
            if (!this.scheduledCallbacks.isEmpty()) {
                if (!this.tryAutoResolve(connectionResult)) {
                    GoogleApiManager apiManager = this.manager;
                    if (!(apiManager.startResolution(connectionResult, this.priority))) {
                        if (connectionResult.errorCode == 18)
                            this.reconnecting = true;
                        if (this.reconnecting) {
                            Handler handler = this.manager.handler;
                            Message obtain = Message.obtain(handler, 9, this.connectionId);
                            handler.sendMessageDelayed(obtain, 5000L);
                        } else
                            this.failAll(GoogleApiManager.createErrorStatus(this.connectionId, connectionResult));
                    }
                }
            }

        } else
            this.failAll(GoogleApiManager.createErrorStatus(this.connectionId, connectionResult));
    }

    @WorkerThread
    public final void failQueued(@Nullable Status status, @Nullable RuntimeException runtimeException, boolean onlyLoggedErrors) {
        Preconditions.checkOnThread(this.manager.handler);
        if ((status == null) == (runtimeException == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }

        Iterator iterator = this.scheduledCallbacks.iterator();
        while (iterator.hasNext()) {
            ApiExceptionMapper next = (ApiExceptionMapper) iterator.next();
            if (!onlyLoggedErrors || next.type == 2) {
                if (status != null) {
                    next.failWithStatus(status);
                } else {
                    next.failWithException(runtimeException);
                }

                iterator.remove();
            }
        }
    }

    @WorkerThread
    public final void enqueue(ApiExceptionMapper call) {
        Preconditions.checkOnThread(this.manager.handler);
        // When connected, the call runs at once; if it is consumed, the idle message is re-armed,
        // otherwise it is parked.
        if (this.client.isConnected()) {
            if (this.maybeExecute(call)) {
                this.handler();
            } else
                this.scheduledCallbacks.add(call);

            return;
        }

        this.scheduledCallbacks.add(call);
        ConnectionResult connectionResult = this.connectionResult;
        // When disconnected, a stored failure that has a resolution is replayed instead of
        // starting a new connect attempt.
        if (connectionResult != null && connectionResult.hasResolution()) {
            this.handleConnectionFailure(this.connectionResult, null);
        } else
            this.connect();

    }

    @Override
    @WorkerThread
    public final void onResult(@NonNull ConnectionResult connectionResult) {
        // Routes the result into the common failure path with no exception attached.
        this.handleConnectionFailure(connectionResult, null);
    }

    @WorkerThread
    public final void onConnectionLost(int i) {
        Preconditions.checkOnThread(this.manager.handler);
        this.connectionResult = null;
        this.reconnecting = true;
        PendingResultTracker f = this.connectionInfo;
        String lastDisconnectMessage = this.client.getLastDisconnectMessage();
        StringBuilder stringBuilder = new StringBuilder("The connection to Google Play services was lost");
        // Causes 1 and 3 add a reason; any other cause keeps only the base message.
        if (i == 1)
            stringBuilder.append(" due to service disconnection.");
        else if (i == 3)
            stringBuilder.append(" due to dead object exception.");

        if (lastDisconnectMessage != null) {
            stringBuilder.append(" Last reason for disconnect: ");
            stringBuilder.append(lastDisconnectMessage);
        }

        // Tracker entries fail with status code 20, then messages 9 after 5 s and 11 after 120 s
        // are posted; cancelReconnect removes both once the connection resumes.
        f.failAll(true, new Status(20, stringBuilder.toString()));
        Handler handler = this.manager.handler;
        handler.sendMessageDelayed(Message.obtain(handler, 9, this.connectionId), 5000L);
        Handler handler2 = this.manager.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 11, this.connectionId), 120000L);
        this.manager.apiCache.versionCache.clear();
        Iterator iterator = this.requestManagers.values()
                .iterator();
        if (iterator.hasNext()) {
            ((EmptyHolder) iterator.next()).getClass();
            throw null;
        }

    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Runs the loss handling directly on the handler's thread and otherwise posts it there, so
        // state is only touched on that thread.
        if (Looper.myLooper() == this.manager.handler.getLooper()) {
            this.onConnectionLost(i);
        } else
            this.manager.handler.post(new ServiceConnectionListener(this, i));

    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // Resumes inline on the handler's thread, or posts a ConnectedRunnable to it from any
        // other thread.
        if (Looper.myLooper() == this.manager.handler.getLooper())
            this.resume();
        else
            this.manager.handler.post(new ConnectedRunnable(this, 0));

    }

    @WorkerThread
    public final void signOut() {
        Preconditions.checkOnThread(this.manager.handler);
        this.failAll(GoogleApiManager.signOutStatus);
        PendingResultTracker f = this.connectionInfo;
        f.getClass();
        f.failAll(false, GoogleApiManager.signOutStatus);
        // The keys are copied to an array first because enqueue may change requestManagers while
        // the loop runs.
        ListenerHolder.ListenerKey[] listenerKeys = (ListenerHolder.ListenerKey[]) this.requestManagers.keySet()
                .toArray(new ListenerHolder.ListenerKey[0]);
        for (ListenerHolder.ListenerKey key : listenerKeys)
            this.enqueue(new AvailabilityCheckCall(key, new TaskCompletionSource<Boolean>()));

        this.failListeners(new ConnectionResult(4));
        // The client is told of the sign-out only if it is still connected.
        if (this.client.isConnected())
            this.client.onUserSignOut(new ConnectionStatusListener(this));

    }

    @WorkerThread
    public final boolean tryAutoResolve(ConnectionResult connectionResult) {
        synchronized (GoogleApiManager.lock) {
            manager.getClass();
        }

        return false;
    }

    @WorkerThread
    public final void resume() {
        Preconditions.checkOnThread(this.manager.handler);
        this.connectionResult = null;
        this.failListeners(ConnectionResult.SUCCESS);
        this.cancelReconnect();

        Iterator iterator = this.requestManagers.values().iterator();
        if (iterator.hasNext()) {
            ((EmptyHolder) iterator.next()).getClass();
            throw null;
        }

        this.runQueued();
        this.handler();
    }

    @WorkerThread
    public final void cancelReconnect() {
        if (this.reconnecting) {
            this.manager.handler.removeMessages(11, this.connectionId);
            this.manager.handler.removeMessages(9, this.connectionId);
            this.reconnecting = false;
        }
    }

    @WorkerThread
    public final void runQueued() {
        // Iterates a copy so removals from scheduledCallbacks do not disturb the loop.
        ArrayList arrayList = new ArrayList<>(this.scheduledCallbacks);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ApiExceptionMapper call = (ApiExceptionMapper) arrayList.get(i);
            // Stops once the client disconnects, for example after a dead binder inside
            // maybeExecute, leaving later calls queued.
            if (!this.client.isConnected())
                break;

            // Parked calls stay queued; only consumed calls are removed.
            if (!this.maybeExecute(call))
                continue;
            else
                this.scheduledCallbacks.remove(call);

        }
    }

    @WorkerThread
    public final void connect() {
        CallbackHandler handler = this.manager.handler;
        Preconditions.checkOnThread(handler);
        // Returns at once if a connection is already up or in progress, so repeated calls do not
        // start a second attempt.
        if (this.client.isConnected() || this.client.isConnecting())
            return;

        GoogleApiManager apiManager = this.manager;

        try {
            int i = apiManager.apiCache.resolveClientVersion(apiManager.context, this.client);
            // A non-zero version result becomes a ConnectionResult with that code and goes through
            // the failure path without an exception.
            if (i != 0) {
                ConnectionResult result = new ConnectionResult(i, null);
                String name = this.client.getClass()
                        .getName();
                String str = result.toString();
                StringBuilder stringBuilder = new StringBuilder((name.length() + 35) + str.length());
                this.handleConnectionFailure(result, null);
                return;
            }
        } catch (IllegalStateException illegalStateException) {
            // An IllegalStateException becomes code 10, with the exception passed on so queued
            // calls fail with it.
            ConnectionResult result2 = new ConnectionResult(10);
            this.handleConnectionFailure(result2, illegalStateException);
            return;
        }

        // One SessionHolder is shared by the sign-in connector and the main client's connect call.
        SessionHolder failureHandler = new SessionHolder(apiManager, this.client, this.connectionId);
        if (this.client.requiresSignIn()) {
            ClientConnector connector = this.signInClient;
            Preconditions.checkNotNullReference(connector);
            ConnectionClient previousClient = connector.client;
            // Any earlier sign-in client is disconnected before a new one is built under a session
            // id taken from the connector's identity hash.
            if (previousClient != null)
                previousClient.disconnect();

            connector.callbacks.sessionId = System.identityHashCode(connector);
            fK.fK_2<? extends ConnectionClient, Object> builder = connector.clock;
            Context context = connector.context;
            ClientSettings settings = connector.callbacks;
            connector.client = (ConnectionClient) builder.if__2(context, connector.handler.getLooper(), settings, settings.signInOptions, connector, connector);
            connector.sessionState = failureHandler;
            Set<Scope> scopes = connector.scopes;
            // Sign-in starts only with a non-empty scope set; otherwise a FailureRunnable is
            // posted to the connector's handler.
            if (scopes != null && !scopes.isEmpty())
                connector.client.startConnect();

            else
                connector.handler.post(new FailureRunnable(connector));

        }

        try {
            this.client.connect(failureHandler);
        } catch (SecurityException securityException) {
            handleConnectionFailure(new ConnectionResult(10), securityException);
        }
    }

    @Override
    public final void reportServiceBinding(ConnectionResult connectionResult, fK<?> api, boolean bl) {
        throw null;
    }
}
