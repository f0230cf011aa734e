package app.ads4;

/**
 * Plain stand-in for the ad SDK's CSI (client-side instrumentation) timing reports (not rebuilt:
 * analytics pings to Google's servers). Only the entry a hit carries is kept.
 */
public final class Csi {
    private Csi() {
    }

    /** The entry a CsiHit reports under; ReporterTask skips a hit whose value is empty. */
    public static final class Entry {
        public final Object value;

        public Entry(Object value) {
            this.value = value;
        }
    }
}
