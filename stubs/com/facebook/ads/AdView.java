/* Stand-in for Facebook Audience Network (not served): banner view. No fill, or with a test fill onAdLoaded. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    /**
     * Makes no network request, unlike Audience Network: the outcome follows only the stub's
     * test-fill flag.
     */
    public void loadAd() {
        AudienceNetworkAds.load(this, listener, new Runnable() {
            public void run() {
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public static class AdViewLoadConfig {
        AdListener listener;
    }

    public static class AdViewLoadConfigBuilder {
        final AdViewLoadConfig config = new AdViewLoadConfig();

        public AdViewLoadConfigBuilder withAdListener(AdListener l) {
            config.listener = l;
            return this;
        }

        public AdViewLoadConfig build() {
            return config;
        }
    }
}
