/*
 * Declares the calls of the measurement service that is reached through a binder, and asInterface
 * turns a module's binder into that service. Each call either sends its data, often with a
 * timestamp, or hands over an ApiRequest through which the answer comes back.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service that AnalyticsCore's tasks call once InitializeTask has loaded it.
 * Each result that is asked for comes back through the given ApiRequest.
 */
public interface ServiceConfigKey {
    /**
     * queryLocalInterface matches this exact string when it looks for the service object.
     */
    String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    /** The service behind a module's binder, or null when the binder does not hold one. */
    static ServiceConfigKey asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Only an object in this process that implements the interface is returned. A binder
        // without one, such as a proxy to another process, gives null instead of a wrapping proxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ServiceConfigKey ? (ServiceConfigKey) local : null;
    }

    void initialize(IObjectWrapper context, FlagParcel params, long timestamp) throws RemoteException;

    void logEvent(String name, String origin, Bundle params, boolean enabled, boolean automatic, long timestamp) throws RemoteException;

    void performAction(Bundle action, ApiRequest result, long timestamp) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    /**
     * The getters here return nothing directly: the value arrives through the given ApiRequest.
     */
    void getCurrentScreenName(ApiRequest result) throws RemoteException;

    void getCachedAppInstanceId(ApiRequest result) throws RemoteException;

    void getGmpAppId(ApiRequest result) throws RemoteException;

    void generateEventId(ApiRequest result) throws RemoteException;

    void getMaxUserProperties(String origin, ApiRequest result) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, ApiRequest result) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, ApiRequest result) throws RemoteException;

    void registerOnMeasurementEventListener(ListenerAdapter listener) throws RemoteException;

    void logHealthData(int level, String message, IObjectWrapper error) throws RemoteException;

    /**
     * The activity callbacks take the activity wrapped in an IObjectWrapper, and RemoteService
     * builds that wrapper with ObjectWrapper.wrap.
     */
    void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * Unlike the other activity callbacks, this one takes an ApiRequest, and the service returns
     * the bundle to save through it.
     */
    void onActivitySaveInstanceState(IObjectWrapper activity, ApiRequest result, long timestamp) throws RemoteException;
}
