package app.ads4;

import androidx.annotation.Nullable;

import java.util.HashSet;

/**
 * The base of a media source (SessionManager, PlayerSession): the session of the player it is
 * prepared for, and the callers that have it enabled. Subclasses override start() (SessionManager
 * disables its children there, as register does for a child added while no caller is enabled),
 * stop() (enables them again) and clear() (releases them); nothing in the tree calls the three yet.
 */
public abstract class MediaSourceBase {
    @Nullable
    public MetricsSession metricsSession;
    public final HashSet<ResultCallback4> enabledCallers = new HashSet<>();

    public void start() {
    }

    public void stop() {
    }

    public abstract void clear();
}
