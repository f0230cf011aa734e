package app.ads4;

/** Told when a full-screen ad is opened (InterstitialShower calls it on every show). */
public interface AdShowListener {
    void onAdOpened();
}
