/*
 * Records a timestamp in milliseconds together with a FailureReason. Each reason carries an
 * explicit integer code from 0 to 6. The codes equal the declaration positions, but code() reads
 * the stored field, so reordering the constants would not change them.
 */
package app.model;

import enums.CodedEnum;

public final class TimedPayload {
    public final FailureReason reason;
    public final long timeMillis;

    public enum FailureReason implements CodedEnum {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        public final int code;

        FailureReason(int code) {
            this.code = code;
        }

        @Override
        public final int code() {
            return this.code;
        }
    }

    public TimedPayload(long timeMillis, FailureReason reason) {
        this.timeMillis = timeMillis;
        this.reason = reason;
    }
}
