/* Stand-in for Google Mobile Ads (play-services-ads, not served): banner size. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /** A size that follows its content; the ad code reads a fluid width as -3. */
    public static final AdSize FLUID = new AdSize(-3, -4);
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
