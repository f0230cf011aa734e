/*
 * Keeps session state across toggles: onToggled(false) writes the current wall-clock time and the
 * cached value through the time source, and onToggled(true) decides whether to restore that value
 * or reset it. A lock guards additions to the listener set.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashSet;

public final class SessionTracker implements BooleanCallback2 {
    public final Object lock;
    public final CacheStore cacheStore;
    public final SessionStorage storage;
    public final zzg timeSource;
    public final HashSet listeners;
    public final HashSet pendingListeners;
    public boolean isInitialized;

    public SessionTracker(final String s, final zzj whatThe) {
        this.lock = new Object();
        this.listeners = new HashSet();
        this.pendingListeners = new HashSet();
        this.isInitialized = false;
        // The same object is given to the cache store and used as the time source, so both read
        // and write through it.
        this.cacheStore = new CacheStore(s, whatThe);
        this.timeSource = whatThe;
        this.storage = new SessionStorage();
    }

    public final void addListener(final Timeline listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onToggled(final boolean b) {
        final long wallClockMillis = zzt.zzB().wallClockMillis();
        if (b) {
            final long lastTimeMillis = this.timeSource.zzd();

            final LongFlagValue expiryFlag = Flags2.SESSION_TIMEOUT;
            // If the time since the source's stored time exceeds the SESSION_TIMEOUT flag the
            // cache is reset to -1, otherwise it is restored: with a flag of 30000, a stored time
            // of 100000 and a clock of 140000, the gap of 40000 resets it.
            if (wallClockMillis - lastTimeMillis > (Long) zzba.zzc().getFlagValue(expiryFlag)) {
                this.cacheStore.cachedValue = -1;
            } else {
                cacheStore.cachedValue = this.timeSource.zzc();
            }
            // Set on every enable, whether the value was restored or reset.
            this.isInitialized = true;
        } else {
            this.timeSource.zzt(wallClockMillis);
            this.timeSource.zzJ(this.cacheStore.cachedValue);
        }

    }
}
