/* Stand-in for Google Mobile Ads (play-services-ads, not served): banner size. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /** A size that follows its content; the ad code reads a fluid width as -3. */
    public static final AdSize FLUID = new AdSize(-3, -4);
    /** The size given back when none can be worked out (AdUtils2.computeAdSize with no screen dimension). */
    public static final AdSize INVALID = new AdSize(0, 0);
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
