/* Stand-in for Google Mobile Ads (play-services-ads, not served): an ad request. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static class Builder {
        public Builder setAdInfo(AdInfo info) {
            return this;
        }

        public Builder setAdString(String adString) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
