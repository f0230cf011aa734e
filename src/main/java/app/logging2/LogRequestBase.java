package app.logging2;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * One request of a batched log upload; LogRequest is the value class.
 */
public abstract class LogRequestBase {
    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    @Nullable
    public abstract ClientInfo getClientInfo();

    @Nullable
    public abstract Integer getLogSource();

    @Nullable
    public abstract String getLogSourceName();

    @Nullable
    public abstract List<LogEvent> getLogEvents();

    @Nullable
    public abstract QosTier getQosTier();
}
