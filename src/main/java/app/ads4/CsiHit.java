package app.ads4;

import java.util.LinkedHashMap;

/**
 * Plain stand-in for one CSI hit (not rebuilt: analytics pings): its entry and the parameters it
 * carries, read under its lock.
 */
public final class CsiHit {
    public final Object lock = new Object();
    public final LinkedHashMap map = new LinkedHashMap();
    private final Csi.Entry entry;

    public CsiHit(Csi.Entry entry) {
        this.entry = entry;
    }

    public final Csi.Entry getEntry() {
        return entry;
    }
}
