package app.ads4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;

/**
 * Plain stand-in (not rebuilt) for the player engine's playlist of media sources (ExoPlayer's
 * MediaSourceList): the source holders by uid, the enabled holders, each holder's caller entry and
 * the holder of each period created through it, as MediaPeriodHolder fills and reads them. Adding,
 * moving, preparing, disabling and releasing sources is not rebuilt: it only holds what its users
 * put in, and a released period is forgotten.
 */
public final class MediaSourceList {
    public final HashMap<Object, SyncAdapter> periodToHolder = new HashMap<>();
    public final HashSet<SyncAdapter> enabledHolders = new HashSet<>();
    public final HashMap<SyncAdapter, ChildSourceEntry> holderToCallbacks = new HashMap<>();
    public final IdentityHashMap<MediaStream, SyncAdapter> idToHolder = new IdentityHashMap<>();
    /** Told when a source's timeline changes (ActionHandler posts the playlist update to it); none is set here. */
    public MessageQueue playerId;

    /** Releasing idle sources is not rebuilt: nothing happens. */
    public final void releaseIdle() {
    }

    /** Forgets the period; releasing it through its source is not rebuilt. */
    public final void releasePeriod(MediaStream period) {
        idToHolder.remove(period);
    }
}
