package app.ads4;

/**
 * Told when a full-screen ad is opened (InterstitialShower calls it on every show) and closed
 * (AdClosedSignal, after the show's install).
 */
public interface AdShowListener {
    void onAdOpened();

    void onAdClosed();
}
