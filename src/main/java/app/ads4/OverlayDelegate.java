/*
 * Answers the overlay callback zzg by calling the host's loader, so each call starts one load.
 */
package app.ads4;

import com.google.android.gms.ads.internal.overlay.zzz;

public final class OverlayDelegate implements zzz {
    public final ActiveViewHost host;

    public OverlayDelegate(ActiveViewHost activeViewHost) {
        this.host = activeViewHost;
    }

    @Override
    public final void zzg() {
        this.host.loader.load();
    }
}
