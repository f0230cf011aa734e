/*
 * Creates threads named with a fixed prefix and a counter that starts at 1 and rises by one per
 * thread. The AtomicInteger keeps the numbers unique when threads are created concurrently.
 */
package app.ads4;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates worker threads named with an increasing number.
 */
public final class WorkerThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable,
                lorrerel.MediaExtractorFactory.concatNumber("AdWorker(SCION_TASK_EXECUTOR) #",
                        this.threadCounter.getAndIncrement()));
    }
}
