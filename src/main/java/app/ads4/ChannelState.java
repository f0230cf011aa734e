package app.ads4;

/**
 * What ProviderFactory3 (kind 2) builds for a rewarded ad: its loader, the listener delegate that
 * carries its callbacks, and the string settings. RemoteActionTask calls its remote listener only
 * while callback is set. The loader and delegate are held as Object, so that this record compiles
 * before RewardedAdLoader and OverlayListenerDelegate do.
 */
public final class ChannelState {
    public final Object loader;
    /** The OverlayListenerDelegate. */
    public final Object callback;
    public final StringPair2 settings;

    public ChannelState(Object loader, Object callback, StringPair2 settings) {
        this.loader = loader;
        this.callback = callback;
        this.settings = settings;
    }
}
