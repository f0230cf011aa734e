package app.ads4;

import java.util.List;

/**
 * What SignalCollector queues on a session that is not ready yet: once the session's statuses
 * are in, they fill the collector (populate keeps only the first list).
 */
public final class SignalsCallback {
    public final SignalCollector collector;

    public SignalsCallback(SignalCollector collector) {
        this.collector = collector;
    }

    public final void onStatuses(List statuses) {
        this.collector.populate(statuses);
    }
}
