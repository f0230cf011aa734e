/*
 * Carries one log upload request as a value with final fields: two timestamps, client info, a
 * source given as number and name, the event list and a QoS tier. Each getter returns its field
 * directly, and equals, hashCode and toString all cover the same seven fields, so two requests
 * with matching values compare equal and hash alike.
 */
package app.logging2;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final ClientInfo clientInfo;
    public final long requestUptimeMs;
    public final QosTier qosTier;

    /**
     * Stores each argument as given: the event list is kept, not copied, and every argument except
     * the two timestamps may be null, which equals and hashCode treat as a value of its own.
     */
    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            @Nullable ClientInfo clientInfo,
            @Nullable Integer logSource,
            @Nullable String logSourceName,
            @Nullable List logEvents,
            @Nullable QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    public LogRequest() {
        throw null;
    }

    @Override
    @Nullable
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    @Nullable
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    @Nullable
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    @Nullable
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    @Nullable
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Compares against any LogRequestBase through its getters, so a different subclass holding
        // the same values is equal; each nullable field matches only when both sides are null or
        // its equals returns true.
        if (o instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) o;
            if ((this.requestTimeMs == other.getRequestTimeMs()) && (this.requestUptimeMs == other.getRequestUptimeMs())
                    && (this.clientInfo != null ? this.clientInfo.equals(other.getClientInfo()) : other.getClientInfo() == null)
                    && (this.logSource != null ? this.logSource.equals(other.getLogSource()) : other.getLogSource() == null)
                    && (this.logSourceName != null ? this.logSourceName.equals(other.getLogSourceName()) : other.getLogSourceName() == null)
                    && (this.logEvents != null ? this.logEvents.equals(other.getLogEvents()) : other.getLogEvents() == null)
                    && (this.qosTier != null ? this.qosTier.equals(other.getQosTier()) : other.getQosTier() == null)) {
                return z;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        long l1 = this.requestTimeMs;
        long l2 = this.requestUptimeMs;
        // Folds each long into an int by XORing its high and low halves, then mixes the fields in
        // a fixed order with XOR and a multiply by 1000003, wrapping on int overflow. For
        // requestTimeMs = 5 the fold gives 5, and 5 ^ 1000003 = 1000006, which is then multiplied
        // by 1000003.
        int h = ((int) (l1 ^ l1 >>> 32) ^ 1000003) * 1000003;
        h = (h ^ (int) (l2 >>> 32 ^ l2)) * 1000003;
        // A null field adds 0, mirroring equals, which treats two nulls as matching, so equal
        // requests always hash the same.
        h = (h ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        h = (h ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        h = (h ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        h = (h ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        return h ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
