package app.ads4;

/** The structured reward slot of an ad (its user id and custom data), when the ad has one. */
public final class RewardSlotHolder {
    public final StringPair2 slot;

    public RewardSlotHolder(StringPair2 slot) {
        this.slot = slot;
    }
}
