/*
 * Holds an int bit mask, tests flags against it, and forwards the whole mask on each event.
 */
package app.ads4;

import com.google.android.gms.ads.internal.overlay.zzo;

public class OverlayFlags implements GmsgListener {
    public int flags;

    public OverlayFlags() {
        this(0);
    }

    public OverlayFlags(int flags) {
        this.flags = flags;
    }

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set. With flags 6, hasFlag(2) is true, hasFlag(3) is false,
        // and hasFlag(0) is always true.
        return (this.flags & flag) == flag;
    }

    /**
     * The event object must be a zzo, or the cast throws ClassCastException.
     */
    @Override
    public void onEvent(Object obj) {
        ((zzo) obj).zzf(this.flags);
    }
}
