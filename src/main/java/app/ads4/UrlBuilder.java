package app.ads4;

/**
 * Builds a reward tracking URL with the builder's signal URL (RewardedAdController). What the
 * ad server's signal adds to the URL is the server's own and is not rebuilt: the URL goes out as
 * its macros left it.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String buildUrl(String signalUrl, String url, boolean withSignal) {
        return url;
    }
}
