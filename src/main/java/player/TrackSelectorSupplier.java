package player;

import tracks.ClientManager;

/** Gives the player builder its track selector. */
public final class TrackSelectorSupplier {
    public final ClientManager trackSelector;

    public TrackSelectorSupplier(ClientManager trackSelector) {
        this.trackSelector = trackSelector;
    }
}
