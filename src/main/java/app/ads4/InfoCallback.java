package app.ads4;

/**
 * The reward event AdEventForwarder posts to its CollectionAdapter's listeners: each AdEventListener4
 * gets the reward item with the ad's two reward strings (its onError(binder, s, s2) member, the one
 * that takes an IRewardItem binder).
 */
public final class InfoCallback implements GmsgListener {
    public final AdServiceBinder item;
    public final String tag;
    public final String label;

    public InfoCallback(AdServiceBinder item, String tag, String label) {
        this.item = item;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final void onEvent(Object listener) {
        ((AdEventListener4) listener).onError(this.item, this.tag, this.label);
    }
}
