package app.ads4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The ad library's shared executors: a background pool, a scheduler thread, a direct executor
 * that runs tasks on the calling thread, and the main thread.
 */
public final class Executors2 {
    public static final ScheduledThreadPoolExecutor scheduledExecutor =
            new ScheduledThreadPoolExecutor(1, new NamedThreadFactory2("AdsScheduler"));
    public static final Scheduler BACKGROUND = new ListeningScheduler(
            new ThreadPoolExecutor(2, 2, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), Executors.defaultThreadFactory()),
            scheduledExecutor);
    public static final Scheduler SCHEDULER = new ListeningScheduler(scheduledExecutor, scheduledExecutor);
    public static final Scheduler DIRECT = new ListeningScheduler(Runnable::run, scheduledExecutor);
    public static final Scheduler MAIN = new ListeningScheduler(
            command -> new Handler(Looper.getMainLooper()).post(command), scheduledExecutor);

    private Executors2() {
    }
}
