package app.ads4;

/** Plain stand-in for the CSI reporter's flush (not rebuilt: analytics pings): nothing is held to flush. */
public final class CsiFlusher {
    public static void flush(CsiFlusher flusher) {
    }
}
