package app.ads4;

/**
 * Provides the channel state of the rewarded ad loader, the overlay listener delegate and the
 * string pair. (Moved out of ProviderFactory3, where it was its default type.)
 */
public final class ChannelStateProvider implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;

    public ChannelStateProvider(Supplier2 provider, Supplier2 provider2, Supplier2 provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        var rewardedAdLoader = (RewardedAdLoader) firstProvider.get();
        var overlayListenerDelegate = (OverlayListenerDelegate) secondProvider.get();
        var stringPair2 = (StringPair2) thirdProvider.get();
        return new ChannelState(rewardedAdLoader, overlayListenerDelegate, stringPair2);
    }
}
