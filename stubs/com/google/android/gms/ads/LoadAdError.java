/* Stand-in for Google Mobile Ads (play-services-ads, not served): a load error; NO_FILL is what every load gets without a test fill. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
