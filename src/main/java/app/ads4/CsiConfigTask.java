/*
 * Builds a CSI report from the owning host's session id and request info outside the lock, then
 * sends it through the host's reporter while holding the host's lock; an IllegalArgumentException
 * is logged as a warning instead of propagating.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.zzt;

/**
 * Configures the CSI reporter of the owning host.
 */
public final class CsiConfigTask extends zzb {
    public final AdSessionHost owner;

    public CsiConfigTask(AdSessionHost host) {
        this.owner = host;
    }

    @Override
    public final void zza() {
        AdSessionHost owner = this.owner;
        CsiReport info =
                new CsiReport(owner.sessionId, owner.settings.requestInfo);
        synchronized (this.owner.lock) {
            try {
                zzt.zze();
                CsiReporter.send(this.owner.reporter, info);
            } catch (IllegalArgumentException e) {
                Logger3.warn("Cannot config CSI reporter.", e);
            }
        }
    }
}
