/*
 * Exposes one shared executor backed by a small, fixed-size pool of numbered threads.
 */
package api.client.internal;

import app.threads.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Utilises a common thread pool executor mechanism
 */
public final class GacExecutor {

  public static final ExecutorService EXECUTOR;

  static {
    NumberedThreadFactory factory = new NumberedThreadFactory("GAC_Executor");
    // With two core and two maximum threads and an unbounded queue, extra tasks wait in the queue
    // instead of starting new threads.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            2,
            2,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            factory);

    // Idle threads end after 60 seconds.
    executor.allowCoreThreadTimeOut(true);
    // The wrapper stops callers from casting back and reconfiguring the pool.
    EXECUTOR = Executors.unconfigurableExecutorService(executor);
  }
}
