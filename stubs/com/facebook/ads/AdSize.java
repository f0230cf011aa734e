/* Stand-in for Facebook Audience Network (not served): banner size. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
