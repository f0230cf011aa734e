/*
 * Runnable that does one of two unrelated jobs, chosen by an integer type, and casts its untyped
 * target, callback and payload fields to match. Type 0 replays lifecycle callbacks on a
 * LifecycleCallback until it catches up with the state its container has recorded, restoring the
 * callback's own saved bundle. Every other type sends a Bundle of default event parameters to a
 * measurement service's remote interface.
 */
package api.client.internal;

import app.connection2.Preconditions;
import app.measurement.AppMeasurementService;
import app.measurement.ReferrerInfo;
import app.measurement.RemoteServiceInterface;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class CallbackDispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object callback;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            // Any type other than 0 ends up here. Target is an AppMeasurementService, callback a
            // ReferrerInfo and payload a Bundle.
            default: {
                AppMeasurementService measurementService = (AppMeasurementService)this.target;
                RemoteServiceInterface service = measurementService.remoteService;
                // When the remote service is not bound, the parameters are logged as failed and
                // dropped; nothing here retries them.
                if (service == null) {
                    measurementService.controller.getLogger().errorLogger.log("Failed to send default event parameters to service");
                    return;
                }

                try {
                    Preconditions.checkNotNullReference((ReferrerInfo)this.callback);
                    service.logEvent((Bundle)this.payload, (ReferrerInfo)this.callback);
                    return;
                } catch (RemoteException e) {
                    ((AppMeasurementService)this.target).controller.getLogger().errorLogger.logWithArg(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            case 0:
                LifecycleState thisContainer = (LifecycleState)this.target;
                // A state of 0 or less means the container has not been created yet, so no
                // callbacks are replayed.
                if (thisContainer.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback)this.callback;
                    Bundle savedState = thisContainer.savedInstanceState;
                    String key = (String)this.payload;
                    Bundle callbackState = null;
                    // Without a saved instance state, onCreate receives null instead of the bundle
                    // stored under the callback's key.
                    if (savedState != null) {
                        callbackState = savedState.getBundle(key);
                    }
                    lifecycleCallback.onCreate(callbackState);
                    // The thresholds are cumulative and run in lifecycle order; for example, state
                    // 4 replays onCreate, onStart, onResume and onStop, and state 2 stops after
                    // onStart.
                    if (((LifecycleState)this.target).state >= 2) {
                        ((LifecycleCallback)this.callback).onStart();
                    }
                    if (((LifecycleState)this.target).state >= 3) {
                        ((LifecycleCallback)this.callback).onResume();
                    }
                    if (((LifecycleState)this.target).state >= 4) {
                        ((LifecycleCallback)this.callback).onStop();
                    }
                    if (((LifecycleState)this.target).state >= 5) {
                        ((LifecycleCallback)this.callback).onDestroy();
                    }
                }
        }
    }

    /**
     * The type comes last, after the three objects whose casts it determines.
     */
    public CallbackDispatchTask(Object target, Object callback, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }
}
