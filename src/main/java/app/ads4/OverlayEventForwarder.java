/*
 * Forwards overlay lifecycle callbacks to a CollectionAdapter: zzb posts OPENED_EVENT, and zzbE or
 * zzf post CLOSED_EVENT. The two close paths share eventSent, so once either one has posted the
 * closed event, later calls to either post nothing. The remaining callbacks are ignored.
 */
package app.ads4;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OverlayEventForwarder implements zzo {

    public final CollectionAdapter sink;
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public OverlayEventForwarder(CollectionAdapter sink) {
        this.sink = sink;
    }

    @Override
    public final void zzb() {
        this.sink.post(OverlayEvents.OPENED_EVENT);
    }

    @Override
    public final void zzbE() {
        if (this.eventSent.get()) {
            return;
        }
        this.eventSent.set(true);
        this.sink.post(OverlayEvents.CLOSED_EVENT);
    }

    @Override
    public final void zzbM() {
    }

    @Override
    public final void zzbs() {
    }

    @Override
    public final void zzf(int codeWhenOpenFailed) {
        // zzf marks loaded even when the closed event was already sent by an earlier call.
        this.loaded.set(true);
        if (this.eventSent.get()) {
            return;
        }
        this.eventSent.set(true);
        this.sink.post(OverlayEvents.CLOSED_EVENT);
    }

    public final AtomicBoolean eventSent = new AtomicBoolean(false);

    @Override
    public final void zze() {
    }
}
