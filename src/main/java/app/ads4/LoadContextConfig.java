package app.ads4;

/** The ad load's config the load context carries (AdLoadContext.config): the ad's flags. */
public final class LoadContextConfig {
    public final AdFlags adFlags = new AdFlags();

    /** The ad's own flags: whether its clicks and impressions are logged directly. */
    public static final class AdFlags {
        public boolean enabled;
    }
}
