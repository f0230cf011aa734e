/*
 * Thread factory that names threads "AdWorker(NG) #" joined with a counter starting at 1.
 */
package app.ads4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory2 implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, lorrerel.MediaExtractorFactory.concatNumber("AdWorker(NG) #", this.threadCount.getAndIncrement()));
    }

    public WorkerThreadFactory2() {
        // AtomicInteger gives each thread a distinct number even when threads are created
        // concurrently.
        this.threadCount = new AtomicInteger(1);
    }

    public final AtomicInteger threadCount;

}
