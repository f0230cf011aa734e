/*
 * Wraps an AdManager so that one object can be handed to callbacks of four interface types, each
 * reaching the manager through it.
 */
package app.ads2;

import app.ads.callbacks.Marker;
import app.ads.callbacks.Token;
import app.ironsource.RewardListenerHolder;
import listeners.AdCallbackHolder;

public final class OuterRef implements Token, Marker, AdCallbackHolder, RewardListenerHolder {
    public final AdManager manager;

    public OuterRef(final AdManager manager) {
        this.manager = manager;
    }
}
