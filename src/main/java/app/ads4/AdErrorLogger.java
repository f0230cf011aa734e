package app.ads4;

/**
 * The one logger of a failed ad load (InterstitialLoadHandler, RewardedLoadCallback, NativeAdCallback,
 * DelayedBannerCallback): where the failure happened, its cause and the error code it was mapped to.
 */
public final class AdErrorLogger {
    private AdErrorLogger() {
    }

    public static void log(String source, Throwable cause, int errorCode) {
        Logger3.warn(source + " failed with error code " + errorCode, cause);
    }
}
