package app.ads4;

/** The ad format a request header is made for. */
public enum HeaderSource {
    BANNER,
    INTERSTITIAL,
    APP_OPEN
}
