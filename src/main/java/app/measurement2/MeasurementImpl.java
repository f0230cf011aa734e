/*
 * Adapts a MeasurementController and its AnalyticsController to the MeasurementBase API. Write
 * calls forward to the analytics controller or to the host's event store, stamped with wall-clock
 * or elapsed-realtime time. The two property reads queue a task on the analytics executor and wait
 * up to 5000 ms for it to fill an AtomicReference; they refuse to run on the worker or main
 * thread, and they return an empty result on refusal or timeout. The screen getters read the
 * scheduler's currentScreen and return null when it is absent.
 */
package app.measurement2;

import app.measurement.AdExposureTracker;
import app.measurement.AnalyticsController;
import app.measurement.ClientQueryTask;
import app.measurement.ConditionalPropertiesTask;
import app.measurement.EventParams;
import app.measurement.ExposureParamsUtil;
import app.measurement.MeasurementController;
import measurement.ThreadChecks;
import app.measurement.UserAttributeParcel;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.connection2.Preconditions;

public final class MeasurementImpl extends MeasurementBase {

    /**
     * Taken from the host once at construction; clearConditionalUserProperty fetches the callbacks
     * from host again instead of using this field.
     */
    public final AnalyticsController measurement;
    public final MeasurementController host;

    public MeasurementImpl(@NonNull MeasurementController controller) {
        // Checked before either field is assigned, so a null controller fails here rather than on
        // a later call.
        Preconditions.checkNotNullReference(controller);
        host = controller;
        measurement = controller.getActivityCallbacks();
    }

    @Override
    public final void setConditionalUserProperty(Bundle params, String s, String s2) {
        AnalyticsController analytics = measurement;
        // Dereferences the clock so that a null clock throws before logging, but the timestamp
        // itself comes from System.currentTimeMillis, not from this clock.
        analytics.controller.clock.getClass();
        analytics.logEvent(s, s2, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final List getConditionalUserProperties(String s, String s2) {
        AnalyticsController analytics = measurement;
        ArrayList list;
        // Both thread checks return an empty list before any task is queued, so the blocking wait
        // below only happens off the worker and main threads.
        if (analytics.controller.getExecutor().isWorkerThread()) {
            analytics.controller.getLogger().warnLogger.log("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else if (ThreadChecks.isMainThread()) {
            analytics.controller.getLogger().warnLogger.log("Cannot get conditional user properties from main thread");
            list = new ArrayList<>(0);
        } else {
            AtomicReference reference = new AtomicReference<>();
            // Waits up to five seconds for the worker to fill the reference
            analytics.controller.getExecutor().runAndWait(reference, 5000L, "get conditional user properties",
                    new ConditionalPropertiesTask(analytics, reference, s, s2));
            // A reference still null after the wait is logged as a timeout, and callers get an
            // empty list instead of null.
            List result = (List) reference.get();
            if (result == null) {
                analytics.controller.getLogger().warnLogger.logWithArg(null, "Timed out waiting for get conditional user properties");
                list = new ArrayList<>();
            } else {
                list = ExposureParamsUtil.toArrayList(result);
            }
        }
        return list;
    }

    @Override
    public final Map getUserProperties(String s, String s2, boolean b) {
        AnalyticsController analytics = measurement;
        Map map;
        if (analytics.controller.getExecutor().isWorkerThread()) {
            analytics.controller.getLogger().warnLogger.log("Cannot get user properties from analytics worker thread");
            map = Collections.emptyMap();
        } else if (ThreadChecks.isMainThread()) {
            analytics.controller.getLogger().warnLogger.log("Cannot get user properties from main thread");
            map = Collections.emptyMap();
        } else {
            AtomicReference reference = new AtomicReference<>();
            analytics.controller.getExecutor().runAndWait(reference, 5000L, "get user properties",
                    new ClientQueryTask(analytics, reference, s, s2, b));
            // The task leaves a list of UserAttributeParcel, which is turned into a name-to-value
            // map below.
            List result = (List) reference.get();
            if (result == null) {
                analytics.controller.getLogger().warnLogger
                        .logWithArg(b, "Timed out waiting for handle get user properties, includeInternal");
                map = Collections.emptyMap();
            } else {
                // Sized to the parcel count, but parcels with a null value are skipped, so three
                // parcels with one null value give two entries. A repeated name keeps the last
                // value.
                map = new ArrayMap<>(result.size());
                for (UserAttributeParcel attribute : (List<UserAttributeParcel>) result) {
                    Object value = attribute.getValue();
                    if (value != null) {
                        map.put(attribute.name, value);
                    }
                }
            }
        }
        return map;
    }

    @Override
    public final void clearConditionalUserProperty(Bundle params, String appId, String propertyId) {
        host.getActivityCallbacks().clearConditionalUserProperty(params, appId, propertyId);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        AnalyticsController analytics = measurement;
        analytics.controller.clock.getClass();
        analytics.setDefaultEventParameters(bundle, System.currentTimeMillis());
    }

    @Override
    public final void setUserId(String screenName) {
        // Uses elapsed realtime since boot rather than wall-clock time, and ends the exposure for
        // the given argument in the host's event store.
        AdExposureTracker adExposureTracker = host.getEventStore();
        host.clock.getClass();
        adExposureTracker.endAdUnitExposure(SystemClock.elapsedRealtime(), screenName);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        // Rejects an empty appId even though the returned limit does not depend on it.
        Preconditions.checkNotEmpty(appId);
        // Fixed limit for every origin
        return 25;
    }

    @Override
    public final long getTimestamp() {
        // Time comes from the host's utils, not directly from System.
        return host.getUtils().currentTimeMillis();
    }

    @Override
    public final String getAppInstanceId() {
        return measurement.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        EventParams params = measurement.controller.getScheduler().currentScreen;
        // Returns the origin of the current screen, or null when there is none.
        return params != null ? params.origin : null;
    }

    @Override
    public final String getAppIdOrigin() {
        EventParams params = measurement.controller.getScheduler().currentScreen;
        // Reads the same name field as getCurrentScreenName, so both return the same value.
        return params != null ? params.name : null;
    }

    @Override
    public final String getCurrentScreenName() {
        EventParams params = measurement.controller.getScheduler().currentScreen;
        // Null when the scheduler has no current screen.
        return params != null ? params.name : null;
    }

    @Override
    public final void setCurrentScreen(String screenName) {
        AdExposureTracker adExposureTracker = host.getEventStore();
        host.clock.getClass();
        // Begins an exposure at elapsed realtime; setUserId ends one by the same kind of
        // timestamp.
        adExposureTracker.beginAdUnitExposure(SystemClock.elapsedRealtime(), screenName);
    }
}
