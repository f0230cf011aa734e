package app.ads2;

import app.ads.callbacks.Token;

/**
 * Token that carries the AdManager so callbacks can reach its storage loader and settings.
 */
public final class OuterRef implements Token {
    public final AdManager manager;

    public OuterRef(final AdManager manager) {
        this.manager = manager;
    }
}
