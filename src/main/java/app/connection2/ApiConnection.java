package app.connection2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.ConnectionResult;
import app.dialog.Feature;

/**
 * Base client of one Play services API: binds the service named by getStartServiceAction() through
 * the shared ApiClientBase, and reports the binding on its handler. States: 1 disconnected, 2
 * connecting to the remote service, 3 connecting to the local fallback, 4 connected.
 */
public abstract class ApiConnection<T extends IInterface> {

    /** Connection events for the client's owner. */
    public interface ConnectionListener {
        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Receives a connection outcome. */
    public interface ResultListener {
        void onResult(@NonNull ConnectionResult result);
    }

    public static final String GMS_PACKAGE = "com.google.android.gms";
    public static final int BIND_FLAGS = 4225;

    public final Context context;
    public final Handler handler;
    public final int gCoreServiceId;
    @Nullable public final ConnectionListener connectionListener;
    @Nullable public final ResultListener failedListener;
    @Nullable public final String realClientName;
    /** Told of each binding outcome; set by connect(). */
    public ResultListener failureCallback;

    private final Object lock = new Object();
    private final Object serviceLock = new Object();
    private final AtomicInteger connectionId = new AtomicInteger(0);
    private int state = 1;
    @Nullable private T service;
    @Nullable private GmsServiceBroker serviceBroker;
    @Nullable private GmsServiceConnection serviceConnection;
    @Nullable private ComponentKey componentKey;
    @Nullable private String attributionTag;
    @Nullable private ClientConfig telemetryConfiguration;
    private boolean triedFallback;
    @Nullable private String lastDisconnectMessage;

    public ApiConnection(Context context, Looper looper, int gCoreServiceId, @Nullable ConnectionListener connectionListener,
                         @Nullable ResultListener failedListener, @Nullable String realClientName) {
        this.context = context;
        this.handler = new Handler(looper, this::handleMessage);
        this.gCoreServiceId = gCoreServiceId;
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
        this.realClientName = realClientName;
    }

    /** The intent action of the service to bind. */
    @NonNull
    public abstract String getStartServiceAction();

    /** The service interface over the bound binder. */
    @NonNull
    protected abstract T createServiceInterface(IBinder binder);

    @NonNull
    public String getStartServicePackage() {
        return GMS_PACKAGE;
    }

    /** The action of a service in this app to bind when the remote one fails; none by default. */
    @Nullable
    public String getLocalStartServiceAction() {
        return null;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    public void onConnectionFailed(@NonNull ConnectionResult result) {
        if (failedListener != null) failedListener.onResult(result);
    }

    public final void connect(@NonNull ResultListener callback) {
        failureCallback = callback;
        setStateAndIntent(this, 2, null);
    }

    public void disconnect(String reason) {
        lastDisconnectMessage = reason;
        disconnect();
    }

    @Nullable
    public String getLastDisconnectMessage() {
        return lastDisconnectMessage;
    }

    /** Clients that need a signed-in account override this. */
    public boolean requiresSignIn() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return true;
    }

    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    /** The service tells no features here (no connection info is kept). */
    @Nullable
    public Feature[] getAvailableFeatures() {
        return null;
    }

    public String getEndpointPackageName() {
        return getStartServicePackage();
    }

    /** A client without sign-in has nothing to sign out of. */
    public void onUserSignOut(com.google.android.gms.common.api.fK.SignOutListener listener) {
    }

    public void disconnect() {
        connectionId.incrementAndGet();
        synchronized (serviceLock) {
            serviceBroker = null;
        }
        setStateAndIntent(this, 1, null);
    }

    /** The bound service, or null while not connected. */
    @Nullable
    public final T getService() {
        synchronized (lock) {
            return service;
        }
    }

    public final boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    public final boolean isConnecting() {
        synchronized (lock) {
            return state == 2 || state == 3;
        }
    }

    public final void setAttributionTag(@Nullable String tag) {
        attributionTag = tag;
    }

    public final int getGCoreServiceId() {
        return gCoreServiceId;
    }

    public final boolean hasConnectionInfo() {
        return telemetryConfiguration != null;
    }

    @Nullable
    public final ClientConfig getTelemetryConfiguration() {
        return telemetryConfiguration;
    }

    /** Posts the binding outcome (0 bound) for the connection attempt connectionId. */
    public final void onServiceReady(int statusCode, @Nullable Bundle extras, int connectionId) {
        handler.sendMessage(handler.obtainMessage(7, connectionId, -1, new LocalFallbackAction(this, statusCode)));
    }

    public static Object getLock(ApiConnection<?> connection) {
        return connection.serviceLock;
    }

    public static void setService(ApiConnection<?> connection, @Nullable GmsServiceBroker broker) {
        connection.serviceBroker = broker;
    }

    /** The service was lost or could not be had: reported on the handler with this cause. */
    public static void setState(ApiConnection<?> connection, int cause) {
        Handler handler = connection.handler;
        handler.sendMessage(handler.obtainMessage(4, connection.connectionId.get(), cause));
    }

    /** True while a local fallback service is named and has not been tried yet. */
    public static boolean shouldTryFallback(ApiConnection<?> connection) {
        return !connection.triedFallback && !TextUtils.isEmpty(connection.getLocalStartServiceAction());
    }

    public static <T extends IInterface> void setStateAndIntent(ApiConnection<T> connection, int state, @Nullable T service) {
        synchronized (connection.lock) {
            connection.state = state;
            connection.service = service;
            if (state == 1 || state == 2 || state == 3) connection.unbind();
            if (state == 2 || state == 3) {
                String pkg = GMS_PACKAGE;
                String action = connection.getStartServiceAction();
                if (state == 3) {
                    connection.triedFallback = true;
                    pkg = connection.context.getPackageName();
                    action = connection.getLocalStartServiceAction();
                } else {
                    pkg = connection.getStartServicePackage();
                }
                int id = connection.connectionId.get();
                connection.componentKey = new ComponentKey(pkg, BIND_FLAGS, action, false);
                connection.serviceConnection = new GmsServiceConnection(connection, id);
                String name = connection.realClientName == null ? connection.context.getClass().getName() : connection.realClientName;
                if (!ApiClientBase.getInstance(connection.context).bindService(connection.componentKey, connection.serviceConnection, name, null)) {
                    connection.onServiceReady(16, null, id);
                }
            }
        }
    }

    private void unbind() {
        if (serviceConnection != null && componentKey != null) {
            ApiClientBase.getInstance(context).unbindService(componentKey.packageName, componentKey.className,
                    componentKey.bindFlags, serviceConnection, componentKey.externalService);
            serviceConnection = null;
            connectionId.incrementAndGet();
        }
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == 7) {
            PendingOperation operation = (PendingOperation) msg.obj;
            if (msg.arg1 != connectionId.get()) {
                operation.fail();
                return true;
            }
            GmsServiceBroker broker;
            synchronized (serviceLock) {
                broker = serviceBroker;
            }
            // A bound service is held as this client's service: connected before the outcome is told.
            boolean bound = broker != null && ((PendingResultTask) operation).errorCode == 0;
            if (bound) setStateAndIntent(this, 4, createServiceInterface(broker.asBinder()));
            operation.deliver();
            if (bound && isConnected() && connectionListener != null) connectionListener.onConnected(null);
            return true;
        }
        if (msg.arg1 != connectionId.get()) return true;
        if (msg.what == 4) {
            if (enableLocalFallback() && shouldTryFallback(this)) {
                setStateAndIntent(this, 3, null);
                return true;
            }
            ConnectionResult result = new ConnectionResult(msg.arg2, null);
            setStateAndIntent(this, 1, null);
            if (failureCallback != null) failureCallback.onResult(result);
            onConnectionFailed(result);
        } else if (msg.what == 6) {
            setStateAndIntent(this, 1, null);
            if (connectionListener != null) connectionListener.onConnectionSuspended(msg.arg2);
        }
        return true;
    }
}
