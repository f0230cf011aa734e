/*
 * Scheduled executor with a core pool of three threads made by the named factory.
 */
package app.ads4;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledWorkerPool extends ScheduledThreadPoolExecutor {
    public ScheduledWorkerPool(NamedThreadFactory namedThreadFactory) {
        super(3, namedThreadFactory);
    }
}
