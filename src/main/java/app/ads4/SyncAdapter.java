/*
 * Holder pairing a MaskingSource built around the given media source with a listener list, a
 * counter, a flag and a private lock object. getConfig returns the masking source's mediaPeriodId,
 * and getLock exposes the lock.
 */
package app.ads4;

import java.util.ArrayList;

public final class SyncAdapter implements SourceHolder {
    public boolean enabled;
    public final MaskingSource session;
    public int count;
    public final ArrayList listeners;
    public final Object lock;

    @Override
    public final Object getLock() {
        return this.lock;
    }

    public SyncAdapter(PlaybackListener mediaSource, boolean z) {
        this.session = new MaskingSource(mediaSource, z);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final PlaceholderTimeline getConfig() {
        return this.session.mediaPeriodId;
    }
}
