/* Stand-in for Facebook Audience Network (not served): base of native ads, with its load config. */
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;

    public enum MediaCacheFlag { ALL }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, new Runnable() {
            public void run() {
            }
        });
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    public static class NativeLoadAdConfigBuilder {
        final NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener l) {
            config.listener = l;
            return this;
        }

        public NativeLoadAdConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return config;
        }
    }
}
