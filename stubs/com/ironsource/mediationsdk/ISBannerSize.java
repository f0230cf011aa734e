/* Stand-in for the IronSource SDK (not served): banner size. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
