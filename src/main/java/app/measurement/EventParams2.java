/*
 * Immutable record of a named event's timing and session values. Both with-methods build copies
 * through the constructor, so every copy is validated again.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class EventParams2 {

    public final long timestamp;
    public final long duration;
    public final String name;
    public final String origin;
    public final long eventTime;
    public final long previousTime;
    public final long sessionId;
    public final Long flags;
    public final Long extraTime;
    public final Long extraTime2;
    public final Boolean flag;

    /**
     * The argument order differs from the field list. Name and origin must be non-empty, and
     * eventTime, previousTime, timestamp and sessionId must be non-negative; duration is not
     * checked.
     */
    public EventParams2(String name, String origin, long eventTime, long previousTime, long timestamp, long duration, long sessionId, Long flags, Long extraTime, Long extraTime2, Boolean flag) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(eventTime >= 0);
        Preconditions.checkArgument(previousTime >= 0);
        Preconditions.checkArgument(timestamp >= 0);
        Preconditions.checkArgument(sessionId >= 0);
        this.name = name;
        this.origin = origin;
        this.eventTime = eventTime;
        this.previousTime = previousTime;
        this.timestamp = timestamp;
        this.duration = duration;
        this.sessionId = sessionId;
        this.flags = flags;
        this.extraTime = extraTime;
        this.extraTime2 = extraTime2;
        this.flag = flag;
    }

    /**
     * Only a true flag is kept: false becomes null and null stays null. For example, withFlags(5L,
     * 7L, false) gives extraTime 5, extraTime2 7 and flag null.
     */
    public final EventParams2 withFlags(Long extraTime, Long extraTime2, Boolean flag) {
        Boolean officialFlag = flag == null || flag.booleanValue() ? flag : null;
        return new EventParams2(this.name, this.origin, this.eventTime, this.previousTime, this.timestamp, this.duration, this.sessionId, this.flags, extraTime, extraTime2, officialFlag);
    }

    /**
     * Replaces sessionId and flags, boxing the long flags into the Long field; a negative
     * sessionId fails the constructor check.
     */
    public final EventParams2 withTimes(long sessionId, long flags) {
        return new EventParams2(this.name, this.origin, this.eventTime, this.previousTime, this.timestamp, this.duration, sessionId, flags, this.extraTime, this.extraTime2, this.flag);
    }
}
