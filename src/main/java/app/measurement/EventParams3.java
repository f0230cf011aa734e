/*
 * Immutable event record. Its constructor validates that appId and label are not empty and that
 * payload is not null before assigning. origin and timestamp are not checked.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class EventParams3 {
    public final String appId;
    public final String origin;
    public final String label;
    public final long timestamp;
    public final Object payload;

    public EventParams3(String appId, String origin, String label, long timestamp, Object payload) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(label);
        Preconditions.checkNotNullReference(payload);
        this.appId = appId;
        this.origin = origin;
        this.label = label;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
