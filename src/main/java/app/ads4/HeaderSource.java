package app.ads4;

/**
 * The ad format a request header is made for: the initiator of the ad request as the ad library's
 * event messages number it (version: BANNER 1, INTERSTITIAL 3, APP_OPEN 10, from a lookup of the
 * library's ad-initiator enum; only the formats the code names are listed).
 */
public enum HeaderSource {
    BANNER(1),
    INTERSTITIAL(3),
    APP_OPEN(10);

    /** The number AdRequestConfigMessage stores for this format. */
    public final int version;

    HeaderSource(int version) {
        this.version = version;
    }
}
