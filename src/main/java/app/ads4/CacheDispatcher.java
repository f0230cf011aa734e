package app.ads4;

import java.util.concurrent.BlockingQueue;

/**
 * RequestQueue2's cache thread: takes each request off the cache queue and, as the cache holds no
 * responses, puts it on the network queue. Stops once quit is set and the thread is interrupted.
 */
public final class CacheDispatcher extends Thread {
    public final BlockingQueue cacheQueue;
    public final BlockingQueue networkQueue;
    public final DefaultResponseCache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, DefaultResponseCache cache,
            ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
