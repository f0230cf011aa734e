/*
 * Registers measurement event listeners with an AnalyticsCore, wrapping each one in a
 * ListenerAdapter. The core's listenerList of (listener, adapter) pairs is the shared state that
 * blocks duplicates, and it is scanned and extended under its own lock. After a listener is
 * recorded, its adapter is registered directly on core.appInstanceId when that is present.
 * Otherwise, or if that call throws, a RegisterListenerTask is passed to core.execute.
 */
package measurement;

import app.measurement.BundleCallback;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.measurement3.ListenerAdapter;
import app.measurement3.AnalyticsCore;
import app.measurement3.RegisterListenerTask;

/**
 * Регистрирует слушателей событий измерения, не допуская повторной регистрации
 */
public final class MeasurementRegistrar {

    public final AnalyticsCore manager;

    public interface MeasurementListener extends BundleCallback {
    }

    public MeasurementRegistrar(AnalyticsCore analyticsManager) {
        this.manager = analyticsManager;
    }

    public final void addListener(@NonNull MeasurementListener listener) {
        AnalyticsCore core = this.manager;
        ListenerAdapter adapter;
        // Holding the list's monitor for both the scan and the add stops two threads from
        // recording the same listener twice.
        synchronized (core.listenerList) {
            for (int i = 0; i < core.listenerList.size(); i++) {
                // Duplicates are matched by equals on each pair's first element. If an equal
                // listener is already stored, the call does nothing, even if that listener's
                // registration was deferred.
                if (listener.equals(((Pair) core.listenerList.get(i)).first)) {
                    return;
                }
            }
            adapter = new ListenerAdapter(listener);
            core.listenerList.add(new Pair(listener, adapter));
        }
        // The remote registration runs after the lock is released, so other threads can use
        // listenerList during the call.
        if (core.appInstanceId != null) {
            try {
                // On success the method returns here, and no deferred task is queued.
                core.appInstanceId.registerOnMeasurementEventListener(adapter);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            }
        }
        // Сервис недоступен или вызов не удался: регистрация откладывается
        core.execute(new RegisterListenerTask(core, adapter));
    }
}
