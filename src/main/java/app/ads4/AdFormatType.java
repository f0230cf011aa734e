/*
 * Lists the three ad formats: rewarded, interstitial and app open.
 */
package app.ads4;

public enum AdFormatType {
    Rewarded,
    Interstitial,
    AppOpen
}
