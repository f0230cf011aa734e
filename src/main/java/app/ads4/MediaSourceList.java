package app.ads4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * Plain stand-in (not rebuilt) for the player engine's playlist of media sources (ExoPlayer's
 * MediaSourceList): the source holders by uid, the enabled holders, each holder's caller entry and
 * the holder of each period created through it, as MediaPeriodHolder fills and reads them. Adding,
 * moving and preparing sources is not rebuilt, so it holds only what its users put in.
 */
public final class MediaSourceList {
    public final HashMap<Object, SyncAdapter> periodToHolder = new HashMap<>();
    public final HashSet<SyncAdapter> enabledHolders = new HashSet<>();
    public final HashMap<SyncAdapter, ChildSourceEntry> holderToCallbacks = new HashMap<>();
    public final IdentityHashMap<MediaStream, SyncAdapter> idToHolder = new IdentityHashMap<>();

    /** Disables, for its caller, each enabled holder that has no period left, and drops it from the set. */
    public final void releaseIdle() {
        Iterator<SyncAdapter> it = enabledHolders.iterator();
        while (it.hasNext()) {
            SyncAdapter holder = it.next();
            if (holder.listeners.isEmpty()) {
                ChildSourceEntry entry = holderToCallbacks.get(holder);
                if (entry != null) {
                    // MediaSourceBase's prepareSource(caller) disables the source for that caller.
                    entry.source.prepareSource(entry.caller);
                }
                it.remove();
            }
        }
    }

    /** Releases a period through the source of the holder that created it, and forgets the period. */
    public final void releasePeriod(MediaStream period) {
        SyncAdapter holder = idToHolder.remove(period);
        Checks.checkNotNull(holder);
        holder.session.releasePeriod(period);
        holder.listeners.remove(((MaskingMediaPeriod) period).mediaPeriodId);
        if (!idToHolder.isEmpty()) {
            releaseIdle();
        }
    }
}
