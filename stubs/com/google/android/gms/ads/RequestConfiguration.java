/* Stand-in for Google Mobile Ads (play-services-ads, not served): request settings. */
package com.google.android.gms.ads;

public class RequestConfiguration {
    public final String maxAdContentRating;

    RequestConfiguration(String rating) {
        maxAdContentRating = rating;
    }

    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {
        String rating;

        public Builder setMaxAdContentRating(String r) {
            rating = r;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(rating);
        }
    }
}
