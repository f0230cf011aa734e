/* Stand-in for Facebook Audience Network (not served): any ad. */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
