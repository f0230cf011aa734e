package app.ads4;

/** Plain stand-in for the CSI reporter's sender (not rebuilt: analytics pings): sends nothing. */
public final class CsiSender {
    public final void sendPending() {
    }
}
