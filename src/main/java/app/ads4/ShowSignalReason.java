package app.ads4;

/**
 * Why a show was refused, as InterstitialShower reports it through SignalReporter.report
 * (`MainThreadPoster.Codes.Reasons` at its call).
 */
public enum ShowSignalReason {
    /** The app was in the background when the interstitial was asked to show. */
    BACKGROUND_SHOW
}
