package app.ads4;

public final class AdFlags {
    public static final FlagValue SEPARATE_URL_GENERATION = FlagValue.ofBoolean("gads:separate_url_generation:enabled", false);
    public static final FlagValue GOOGLE_AD_REQUEST_DOMAINS = FlagValue.ofString("gads:google_ad_request_domains", "googleads.g.doubleclick.net;pubads.g.doubleclick.net");
    public static final FlagValue URL_CACHE_MAX_SIZE = FlagValue.ofLong(200L, "gads:url_cache:max_size");
    // The banner switches BannerAdPresenter reads: the code gives neither key nor default, so each is
    // keyed by its name and defaults to false (as Flags2's are).
    public static final BooleanFlag BANNER_FLAG_PRIMARY = new BooleanFlag(1, "BANNER_FLAG_PRIMARY", false);
    public static final BooleanFlag BANNER_FLAG_SECONDARY = new BooleanFlag(1, "BANNER_FLAG_SECONDARY", false);
}
