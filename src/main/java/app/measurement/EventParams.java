/*
 * Holds one screen event's name, origin, timestamp, a timed-out flag and a time-to-live; only
 * active can change after construction, and both constructors start it false.
 */
package app.measurement;

import androidx.annotation.Nullable;

public final class EventParams {
    public boolean active;
    public final boolean timedOut;
    public final long timeToLive;
    public final long timestamp;
    @Nullable
    public final String origin;
    @Nullable
    public final String name;

    public EventParams(@Nullable String str, @Nullable String str2, long j) {
        // The short form sets timedOut to false and timeToLive to 0.
        this(str, str2, j, false, 0L);
    }

    public EventParams(@Nullable String str, @Nullable String str2, long j, boolean z, long j2) {
        this.name = str;
        this.origin = str2;
        this.timestamp = j;
        this.active = false;
        this.timedOut = z;
        this.timeToLive = j2;
    }
}
