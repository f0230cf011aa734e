/*
 * Hands a Bundle from a thread calling deliverBundle to a thread blocked in awaitBundle or
 * awaitString, using bundleRef both as the value holder and as the monitor. deliverBundle stores
 * the bundle, sets ready and notifies. A waiter that arrives after delivery sees ready and returns
 * at once. Otherwise it waits up to the timeout and then returns whatever is stored, which may be
 * null.
 */
package app.measurement3;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ApiRequest extends BundleCallback {
    public final AtomicReference bundleRef = new AtomicReference();
    public boolean ready;

    public final String awaitString(long timeoutMillis) {
        // Unwraps the bundle's stored value as a String. The result is null when the wait timed
        // out or the bundle holds no value.
        return (String) castBundleValue(String.class, awaitBundle(timeoutMillis));
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        synchronized (this.bundleRef) {
            // Testing ready under the lock keeps a delivery made before this call from being
            // missed. A timeout or an early wakeup falls through and returns the current value.
            if (!this.ready) {
                try {
                    this.bundleRef.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // An interrupted wait gives up and returns null instead of a bundle.
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    @Override // app.measurement3.BundleCallback
    public final void deliverBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                // Notifying in finally wakes the waiter even if storing the bundle throws.
                this.bundleRef.notify();
            }
        }
    }

    public static final Object castBundleValue(Class cls, Bundle bundle) {
        // A missing bundle or a missing value gives null. A value of another type rethrows the
        // ClassCastException.
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj.getClass().getCanonicalName());
            throw e;
        }
    }
}
