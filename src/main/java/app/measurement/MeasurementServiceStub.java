/*
 * Binder entry point of the measurement service. handleTransaction switches on the transaction
 * code, reads that call's arguments from the Parcel in a fixed order and calls the matching method
 * on MeasurementServiceImpl. It then writes a no-exception header and any result to the reply.
 * Most codes hand off entirely to one service method, but codes 5, 7 and 13 do their own checks: 5
 * and 13 pass work to the service's worker, while 7 blocks on an executor task. Unknown codes
 * return false and touch neither parcel.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement3.BinderStub;
import ipc.binder.ParcelUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Every case casts this to MeasurementServiceImpl, so a subclass of any other type fails with
 * ClassCastException on its first handled transaction.
 */
public abstract class MeasurementServiceStub extends BinderStub implements MeasurementServiceApi {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Default for the boolean read by codes 7, 14 and 15. It is false on every entry, and only
        // code 7 assigns it.
        boolean includeInternal = false;
        switch (code) {
            case 1:
                {
                    // Arguments must be read in the order the caller wrote them: here the event
                    // first, then the app info.
                    UserPropertyEvent event = (UserPropertyEvent) ParcelUtils.readTypedObject(data, UserPropertyEvent.CREATOR);
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    // Called after the final read in every case, before any service method runs.
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).logEvent(event, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 2:
                {
                    UserAttributeParcel attribute = (UserAttributeParcel) ParcelUtils.readTypedObject(data, UserAttributeParcel.CREATOR);
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).setUserAttribute(attribute, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).handleAppLaunch(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 5:
                {
                    UserPropertyEvent event = (UserPropertyEvent) ParcelUtils.readTypedObject(data, UserPropertyEvent.CREATOR);
                    // Code 5 identifies the app by a plain string instead of a ReferrerInfo, so it
                    // runs the null, empty and checkCallerPackage checks itself before queuing.
                    String appId = data.readString();
                    // the second string is read but not used
                    data.readString();
                    ParcelUtils.enforceNoDataAvail(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    Preconditions.checkNotNullReference(event);
                    Preconditions.checkNotEmpty(appId);
                    service.checkCallerPackage(appId, true);
                    // The work runs later on the worker. The reply is written without waiting for
                    // it, so the caller learns nothing of its outcome.
                    service.runOnWorker(new LogEventTask(service, event, appId));
                    reply.writeNoException();
                    break;
                }
            case 6:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).handleAppInfoUpdate(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 7:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    // Any non-zero int means true: 0 gives false, while 1 or -1 gives true.
                    if (data.readInt() != 0) {
                        includeInternal = true;
                    }
                    ParcelUtils.enforceNoDataAvail(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    service.checkAppInfo(appInfo);
                    String packageName = appInfo.packageName;
                    Preconditions.checkNotNullReference(packageName);
                    // The binder thread blocks on task.get() until UserAttributesLoader finishes
                    // on the controller's executor.
                    FutureTask task = service.controller.getExecutor().submit(new UserAttributesLoader(service, packageName));
                    ArrayList list;
                    try {
                        List attributes = (List) task.get();
                        // The full result size is an upper bound, since the filtering below can
                        // only leave the list smaller.
                        list = new ArrayList<>(attributes.size());
                        for (EventParams3 attribute : (List<EventParams3>) attributes) {
                            // internal properties are only returned when asked for
                            if (!includeInternal && NameUtils.isInternal(attribute.label)) {
                                continue;
                            }
                            list.add(new UserAttributeParcel(attribute));
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        service.controller.getLogger().errorLogger.logWithTwoArgs(TaggedLogger.wrapString(appInfo.packageName), "Failed to get user properties. appId", e);
                        // On interruption or a failed task, the error is logged with the package
                        // name and a null list is sent. writeTypedList encodes null as a length of
                        // -1, so the caller reads null, not an empty list.
                        list = null;
                    }
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 9:
                {
                    UserPropertyEvent event = (UserPropertyEvent) ParcelUtils.readTypedObject(data, UserPropertyEvent.CREATOR);
                    String appId = data.readString();
                    ParcelUtils.enforceNoDataAvail(data);
                    // The serialized bytes are returned as they are, and writeByteArray encodes a
                    // null array as length -1.
                    byte[] bytes = ((MeasurementServiceImpl) this).serializeEvent(event, appId);
                    reply.writeNoException();
                    reply.writeByteArray(bytes);
                    break;
                }
            case 10:
                {
                    // Reads a long and then three strings, so the caller must write them in
                    // exactly this order.
                    long timestamp = data.readLong();
                    String screenName = data.readString();
                    String screenClass = data.readString();
                    String appId = data.readString();
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).setCurrentScreen(timestamp, screenName, screenClass, appId);
                    reply.writeNoException();
                    break;
                }
            case 11:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    String instanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appInfo);
                    reply.writeNoException();
                    // The instance id string is the only result, and a null id is written as a
                    // null string.
                    reply.writeString(instanceId);
                    break;
                }
            case 12:
                {
                    ParcelRecord property = (ParcelRecord) ParcelUtils.readTypedObject(data, ParcelRecord.CREATOR);
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).setConditionalUserProperty(property, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 13:
                {
                    ParcelRecord property = (ParcelRecord) ParcelUtils.readTypedObject(data, ParcelRecord.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                    // Unlike code 12, no ReferrerInfo is read, so the package name inside the
                    // record is checked and passed to checkCallerPackage instead.
                    Preconditions.checkNotNullReference(property);
                    Preconditions.checkNotNullReference(property.userAttribute);
                    Preconditions.checkNotEmpty(property.packageName);
                    service.checkCallerPackage(property.packageName, true);
                    // The worker task gets a new ParcelRecord built from the parsed one, not the
                    // parsed object itself. ServiceTask is created with 0 as its first argument.
                    ParcelRecord copy = new ParcelRecord(property);
                    service.runOnWorker(new ServiceTask(0, service, copy));
                    reply.writeNoException();
                    break;
                }
            case 14:
                {
                    String origin = data.readString();
                    String prefix = data.readString();
                    ClassLoader classLoader = ParcelUtils.classLoader;
                    // includeInternal is still false here, so this reduces to readInt() != 0: for
                    // example, 0 gives false and 2 gives true.
                    boolean internal = data.readInt() != 0 ? true : includeInternal;
                    // Here the flag comes before the app info, whereas code 7 reads the app info
                    // first.
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    List list = ((MeasurementServiceImpl) this).getUserProperties(origin, prefix, internal, appInfo);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 15:
                {
                    String appId = data.readString();
                    String origin = data.readString();
                    String prefix = data.readString();
                    ClassLoader classLoader = ParcelUtils.classLoader;
                    // Same flag rule as code 14, but the app is named by appId instead of a
                    // ReferrerInfo.
                    boolean internal = data.readInt() != 0 ? true : includeInternal;
                    ParcelUtils.enforceNoDataAvail(data);
                    List list = ((MeasurementServiceImpl) this).getUserPropertiesForApp(appId, origin, prefix, internal);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 16:
                {
                    String origin = data.readString();
                    String prefix = data.readString();
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    // Codes 16 and 17 mirror 14 and 15 for conditional properties. One identifies
                    // the app by ReferrerInfo and the other by an appId string, and neither reads
                    // an internal flag.
                    List list = ((MeasurementServiceImpl) this).getConditionalUserProperties(origin, prefix, appInfo);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 17:
                {
                    String appId = data.readString();
                    String origin = data.readString();
                    String prefix = data.readString();
                    ParcelUtils.enforceNoDataAvail(data);
                    List list = ((MeasurementServiceImpl) this).getConditionalUserPropertiesForApp(appId, origin, prefix);
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    break;
                }
            case 18:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).handleDataReset(appInfo);
                    reply.writeNoException();
                    break;
                }
            case 19:
                {
                    // The Bundle is read through Bundle.CREATOR in the same way as the typed
                    // records, and it comes before the app info.
                    Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).setDefaultEventParameters(bundle, appInfo);
                    reply.writeNoException();
                    break;
                }
            case 20:
                {
                    ReferrerInfo appInfo = (ReferrerInfo) ParcelUtils.readTypedObject(data, ReferrerInfo.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    ((MeasurementServiceImpl) this).handleConsentUpdate(appInfo);
                    reply.writeNoException();
                    break;
                }
            default:
                // Any code not listed, including 3 and 8, lands here without reading data.
                return false;
        }
        return true;
    }

    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
