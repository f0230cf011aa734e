package app.ads4;

/** Told first when a GMSG asks the ad's web view to close its overlay (OverlayCloseHandler). */
public interface CloseListener {
    void close();
}
