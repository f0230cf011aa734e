/*
 * Caches one SignalRecord per key, built from an adapter handle the first time the key is
 * registered. Both methods synchronize on the instance, which guards the HashMap. Registration
 * reads two version values from the adapter, turning any Throwable into null, and sets the
 * record's initialized flag from the CHECK_ADAPTER_INIT flag value and handle.verify().
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class StateRegistry {
    @GuardedBy("this")
    public final HashMap cache = new HashMap();

    public final synchronized void registerState(String key, @Nullable AdapterHandle handle) {
        // Later registrations of a key are ignored, even with a different handle; the first record
        // stays.
        if (this.cache.containsKey(key)) {
            return;
        }
        AdapterVersion adapterMinVersion1 = null;
        AdapterVersion adapterMinVersion;

        if (handle != null) {
            try {
                // Any Throwable from the adapter, errors included, gives a null version instead of
                // stopping registration.
                adapterMinVersion = handle.adapter.zzl();
            }
            catch (Throwable tr) {
                new WrappedException4(tr);
                adapterMinVersion = null;
            }
        }
        else {
            adapterMinVersion = null;
        }

        if (handle != null) {
            try {
                // A failure leaves adapterMinVersion1 at its null starting value.
                adapterMinVersion1 = handle.adapter.zzm();
            }
            catch (Throwable tr) {
                new WrappedException4(tr);
            }
        }

        BooleanFlag initCheckFlag = AdsUtil.CHECK_ADAPTER_INIT;
        Boolean flagValue = (Boolean) zzba.zzc().getFlagValue(initCheckFlag);
        boolean flagBool = false;

        // With the flag on, the record counts as initialized only if a handle exists and
        // verify() succeeds. With the flag off, it always counts as initialized.
        if (flagValue.booleanValue()) {
            if (handle != null) {
                try {
                    handle.verify();
                    flagBool = true;
                }
                catch (WrappedException4 ex) {
                    // Only WrappedException4 is caught here; any other exception from verify()
                    // leaves registerState without storing a record.
                    flagBool = false;
                }
            }
        }
        else {
            flagBool = true;
        }

        SignalRecord record = new SignalRecord(key, adapterMinVersion, adapterMinVersion1, flagBool);
        // A record is stored even when both versions are null: a null handle with the flag off
        // gives (key, null, null, true).
        this.cache.put(key, record);
    }

    @Nullable
    public final synchronized SignalRecord getState(String key) {
        SignalRecord storedEntry;

        storedEntry = (SignalRecord) this.cache.get(key);

        return storedEntry;
    }
}
