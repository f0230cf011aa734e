package app.ads4;

import java.util.concurrent.ScheduledExecutorService;

/** An executor that can also schedule, whose submitted tasks return listenable futures. */
public interface Scheduler extends ExecutorWithFuture, ScheduledExecutorService {
}
