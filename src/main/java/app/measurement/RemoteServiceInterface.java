/*
 * Binder interface for calls to a remote measurement service, and any call may throw
 * RemoteException. Eleven of the fifteen calls end with a ReferrerInfo argument; the other four
 * take string keys, an event or a timestamp instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public interface RemoteServiceInterface extends IInterface {
    void beginAdUnitExposure(ReferrerInfo appInfo) throws RemoteException;

    void clearConditionalUserProperties(ReferrerInfo appInfo) throws RemoteException;

    void endAdUnitExposure(ReferrerInfo appInfo) throws RemoteException;

    @Nullable String getAppInstanceId(ReferrerInfo appInfo) throws RemoteException;

    /**
     * Returns a raw List, and either string filter may be null.
     */
    List getConditionalProperties(@Nullable String mangled, @Nullable String name, ReferrerInfo appInfo) throws RemoteException;

    List getConditionalUserProperties(String mangled, @Nullable String name, @Nullable String name2) throws RemoteException;

    /**
     * May return null instead of bytes.
     */
    @Nullable byte[] getByteArray(UserPropertyEvent userPropertyEvent, String mangled) throws RemoteException;

    List getUserProperties(@Nullable String mangled, @Nullable String name, boolean flag, ReferrerInfo appInfo) throws RemoteException;

    /**
     * Keyed by three strings instead of a ReferrerInfo, with the boolean last; the first string is
     * not marked nullable.
     */
    List getUserPropertiesByKey(String mangled, @Nullable String name, @Nullable String name2, boolean flag) throws RemoteException;

    void performAction(UserPropertyEvent userPropertyEvent, ReferrerInfo appInfo) throws RemoteException;

    void setConditionalProperty(ParcelRecord record, ReferrerInfo appInfo) throws RemoteException;

    void resetAnalyticsData(ReferrerInfo appInfo) throws RemoteException;

    void setUserProperty(UserAttributeParcel attribute, ReferrerInfo appInfo) throws RemoteException;

    /**
     * Argument order is timestamp, name2, name, then mangled, which is the only string not marked
     * nullable.
     */
    void setUserPropertyInternal(long timestamp, @Nullable String name2, @Nullable String name, String mangled) throws RemoteException;

    void logEvent(Bundle bundle, ReferrerInfo appInfo) throws RemoteException;
}
