package app.executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The one scheduled executor the components share: a single background (daemon) thread. */
public final class SharedExecutor {
    public static final ScheduledExecutorService INSTANCE = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "shared-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private SharedExecutor() {
    }
}
