package app.ads4;

/**
 * The interstitial ad's holder of its current shower: TaskPayload sets it (under this object's
 * lock) when a load succeeds and shows it, and clears it when the ad view is cleared. (TaskPayload
 * named it AdManager, a name that means other classes at AdSession and SdkComponents.)
 */
public final class InterstitialAdManager {
    public InterstitialShower interstitialShower;
}
