/*
 * Holds one AdSource; fromSource builds a holder whose source is a ModuleSourceConfig wrapping the
 * given CharIsMatcher.
 */
package app.ads4;

public final class AdSourceHolder {
    public final AdSource source;

    public AdSourceHolder(AdSource source) {
        this.source = source;
    }

    public static AdSourceHolder fromSource(CharIsMatcher channelProvider) {
        return new AdSourceHolder(new ModuleSourceConfig(channelProvider));
    }
}
