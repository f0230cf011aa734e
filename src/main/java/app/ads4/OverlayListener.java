package app.ads4;

/** The listener an overlay display request is made for; OverlayCallback hands the service's reply to it. */
public interface OverlayListener {
}
