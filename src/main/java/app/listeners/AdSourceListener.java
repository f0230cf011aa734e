package app.listeners;

import app.ads5.AdSource;
import app.ads5.CachedAdSource;
import callbacks.Callbacks;
import callbacks.Supplier;

/** Once the ad source is available, CachedAdSource forwards to it. */
public final class AdSourceListener implements Callbacks.Subscriber<AdSource> {
    public final CachedAdSource owner;

    public AdSourceListener(CachedAdSource owner) {
        this.owner = owner;
    }

    @Override
    public void deliver(Supplier<AdSource> source) {
        owner.delegate.set(source.get());
    }
}
