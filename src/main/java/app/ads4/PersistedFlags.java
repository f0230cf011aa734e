/*
 * Holds eleven optional Long values that round-trip through an integer-keyed map decoded by
 * MapRecord.parse. The constructor reads keys 0 to 10 into the fields, and toMap writes them back
 * under the same keys.
 */
package app.ads4;

import java.util.HashMap;

public final class PersistedFlags extends MapRecord {
    public Long batchSize;
    public Long endedAt;
    public Long errorCode;
    public Long expiresAt;
    public Long lastUpdated;
    public Long maxRetries;
    public Long pollIntervalMs;
    public Long retryCount;
    public Long sessionId;
    public Long startedAt;
    public Long timeoutMs;

    public PersistedFlags(final String encoded) {
        final HashMap map = MapRecord.parse(encoded);
        // When parse returns null, every field stays null.
        if (map != null) {
            // Keys are boxed Integers. A missing key yields null, and a non-Long value would throw
            // ClassCastException.
            this.sessionId = (Long) map.get(0);
            this.lastUpdated = (Long) map.get(1);
            this.expiresAt = (Long) map.get(2);
            this.retryCount = (Long) map.get(3);
            this.maxRetries = (Long) map.get(4);
            this.batchSize = (Long) map.get(5);
            this.pollIntervalMs = (Long) map.get(6);
            this.timeoutMs = (Long) map.get(7);
            this.startedAt = (Long) map.get(8);
            this.endedAt = (Long) map.get(9);
            this.errorCode = (Long) map.get(10);
        }
    }

    @Override
    public final HashMap toMap() {
        // Uses the same key numbering as the constructor, so parsing the result restores each
        // field. Null fields are stored as null values.
        final HashMap map = new HashMap<>();
        map.put(0, this.sessionId);
        map.put(1, this.lastUpdated);
        map.put(2, this.expiresAt);
        map.put(3, this.retryCount);
        map.put(4, this.maxRetries);
        map.put(5, this.batchSize);
        map.put(6, this.pollIntervalMs);
        map.put(7, this.timeoutMs);
        map.put(8, this.startedAt);
        map.put(9, this.endedAt);
        map.put(10, this.errorCode);
        return map;
    }
}
