package app.ads4;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The base of a media source (SessionManager, PlayerSession): the callers it is prepared for, the
 * callers that have it enabled, the session of the player, its event listeners, and the last
 * timeline it published. disableSource(caller, listener, session) prepares it for a caller (the
 * first one through prepareSourceInternal; a later one hears the published timeline at once),
 * enableSource/prepareSource(caller) enable and disable it for one, releaseSource(caller) lets a
 * caller go. Subclasses override start() (all callers disabled it: SessionManager disables its
 * children there, as register does for a child added while no caller is enabled), stop() (a first
 * caller enabled it: enables them again) and clear() (the last caller let go: releases them).
 */
public abstract class MediaSourceBase implements PlaybackListener {
    @Nullable
    public MetricsSession metricsSession;
    public final HashSet<ResultCallback4> enabledCallers = new HashSet<>();
    public final ArrayList<ResultCallback4> callers = new ArrayList<>();
    @Nullable
    public ContextHolder3 timeline;

    public void start() {
    }

    public void stop() {
    }

    public abstract void clear();

    /** Prepares the source itself for its first caller; events go to mediaTransferListener. */
    public abstract void prepareSourceInternal(@Nullable DataTransferListener mediaTransferListener);

    /** Publishes a new timeline to every caller the source is prepared for. */
    public final void refreshSourceInfo(ContextHolder3 timeline) {
        this.timeline = timeline;
        for (ResultCallback4 caller : new ArrayList<>(callers)) {
            caller.onResult(this, timeline);
        }
    }

    @Override
    public final void disableSource(ResultCallback4 caller, @Nullable DataTransferListener observer, MetricsSession playerTag) {
        callers.add(caller);
        if (timeline == null) {
            metricsSession = playerTag;
            enabledCallers.add(caller);
            prepareSourceInternal(observer);
        } else {
            enableSource(caller);
            caller.onResult(this, timeline);
        }
    }

    @Override
    public final void enableSource(ResultCallback4 caller) {
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            stop();
        }
    }

    @Override
    public final void prepareSource(ResultCallback4 caller) {
        boolean wasEnabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (wasEnabled && enabledCallers.isEmpty()) {
            start();
        }
    }

    @Override
    public final void releaseSource(ResultCallback4 caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            timeline = null;
            metricsSession = null;
            enabledCallers.clear();
            clear();
        } else {
            prepareSource(caller);
        }
    }

    // Nothing in this build dispatches a source or DRM event to these listeners, so they are not kept.
    @Override
    public final void addEventListener(Handler handler, SourceEventHandler listener) {
    }

    @Override
    public final void removeEventListener(SourceEventHandler listener) {
    }

    @Override
    public final void addDrmListener(Handler handler, SourceEventHandler listener) {
    }

    @Override
    public final void removeDrmListener(SourceEventHandler listener) {
    }
}
