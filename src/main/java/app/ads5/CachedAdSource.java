/*
 * Fronts an AdSource that is supplied later through a Callbacks holder. The constructor registers
 * an AdSourceListener with that holder. Queries read whatever delegate is currently held. Load
 * requests bypass the delegate and are registered with the holder as AdLoadRequest subscribers.
 */
package app.ads5;

import app.listeners.AdSourceListener;

import androidx.annotation.NonNull;

import callbacks.Callbacks;

import java.util.concurrent.atomic.AtomicReference;

import app.model.AdPlacement;

/**
 * Forwards every call to the source held in {@link #delegate}; while none is held,
 * lookups return an empty result and checks report false.
 */
public final class CachedAdSource implements AdSource {

    /**
     * A single shared instance returned by findAd while no delegate is held, so findAd never
     * returns null.
     */
    public static final EmptyAdResult EMPTY_RESULT = new EmptyAdResult();
    /**
     * Starts null and is only read in this class, so every query stays empty or false until code
     * outside the class stores a source.
     */
    public final AtomicReference<AdSource> delegate = new AtomicReference<>(null);
    public final Callbacks<AdSource> holder;

    public CachedAdSource(Callbacks<AdSource> holder) {
        this.holder = holder;
        final AdSourceListener listener = new AdSourceListener(this);
        holder.register(listener);
    }

    @NonNull
    @Override
    public AdResult findAd(@NonNull String placementId) {
        // Reading the reference once into a local keeps the null check and the forwarded call on
        // the same source, even if another thread swaps delegate in between.
        final AdSource source = delegate.get();

        return source == null
               ? EMPTY_RESULT
               : source.findAd(placementId);
    }

    @Override
    public boolean isReady() {
        final AdSource source = delegate.get();

        return source != null && source.isReady();
    }

    @Override
    public boolean canShow(@NonNull String placementId) {
        final AdSource source = delegate.get();

        return source != null && source.canShow(placementId);
    }

    @Override
    public void requestAd(@NonNull String placementId, @NonNull String requestId, long requestTimeNs, @NonNull AdPlacement config) {
        // requestId fills the adUnit slot and requestTimeNs the timeoutMillis slot, and
        // AdLoadRequest passes them back on in that same order.
        final AdLoadRequest request = new AdLoadRequest(placementId, requestId, requestTimeNs, config);

        holder.register(request);
    }

    public static final class EmptyAdResult implements AdResult {}
}
