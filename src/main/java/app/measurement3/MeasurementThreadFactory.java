package app.measurement3;

import java.util.concurrent.ThreadFactory;

/** The thread that runs AnalyticsCore's queued tasks. */
public final class MeasurementThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "measurement-client");
    }
}
