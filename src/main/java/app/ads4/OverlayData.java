package app.ads4;

/**
 * What an ad overlay is opened with (MultiTypeProvider2 kind 0; AppOpenComponent and
 * AdComponentContainer hand it out through getOverlayData(), and RewardOverlayOpener passes it to
 * the overlay's info parcel): the ad's event config and the overlay rules beside it. No caller reads
 * a member of it, so it holds only these two.
 */
public final class OverlayData {
    public final Config2 eventConfig;
    public final ImmutableSetHolder overlayRules;

    public OverlayData(Config2 eventConfig, ImmutableSetHolder overlayRules) {
        this.eventConfig = eventConfig;
        this.overlayRules = overlayRules;
    }
}
