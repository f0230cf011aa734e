/*
 * Queues requests for one cache dispatcher thread and four network dispatcher threads, with
 * responses delivered through a handler on the main looper. add registers a request, stamps it
 * with a sequence number and puts it on the cache queue. The cache dispatcher is built with both
 * queues, and the network dispatchers are built with the network queue. Nothing on the queues is
 * processed until start2 has been called.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {

    /** The cache triage queue. */
    public final PriorityBlockingQueue cacheQueue;

    /** The queue of requests that are actually going out to the network. */
    public final PriorityBlockingQueue networkQueue;

    /**
     * Always four slots; start2 fills each one with a freshly started thread.
     */
    public final NetworkDispatcher[] networkDispatchers;

    /** The cache interface for retrieving and storing responses. */
    public final DefaultResponseCache cache;

    public final SessionFactory network;

    public final ResponseDelivery responseDelivery;
    public CacheDispatcher cacheDispatcher;

    /**
     * Every added request goes here, guarded by synchronizing on the set itself.
     */
    public final HashSet currentRequests;
    /**
     * incrementAndGet runs before the value is used, so the first request gets sequence 1, the
     * next 2, and so on.
     */
    public final AtomicInteger sequenceNumber;
    public final ArrayList deliveryListeners;
    /**
     * Iterated while holding its own monitor in notifyRequestFinished.
     */
    public final ArrayList requestFinishedListeners;

    public RequestQueue2(DefaultResponseCache cache, DefaultSessionFactory network) {
        this.currentRequests = new HashSet();
        this.sequenceNumber = new AtomicInteger();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.deliveryListeners = new ArrayList();
        this.requestFinishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkDispatcher[4];
        // The delivery handler targets the main looper, so delivered responses are handled on the
        // UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.responseDelivery = new ResponseDelivery(handler);
    }

    /** 필요한 디스패처를 시작하여 큐 처리를 시작합니다. */
    public final void start2() {
        // Threads from an earlier start are flagged to quit and interrupted before new ones are
        // created, so a repeated call asks the old set to stop first.
        CacheDispatcher cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        NetworkDispatcher[] networkDispatcherArr = this.networkDispatchers;
        for (int i = 0; i < 4; i++) {
            NetworkDispatcher networkDispatcher = networkDispatcherArr[i];
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        CacheDispatcher cacheDispatcher2 = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.responseDelivery);
        this.cacheDispatcher = cacheDispatcher2;
        cacheDispatcher2.start();
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.responseDelivery);
            networkDispatcherArr[i2] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    /** 등록된 모든 리스너에 알립니다. */
    public final void notifyRequestFinished() {
        synchronized (this.requestFinishedListeners) {
            Iterator iterator = this.requestFinishedListeners.iterator();
            while (iterator.hasNext()) {
                ((Task2) iterator.next()).run();
            }
        }
    }

    public final void add(Request request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        request.setSequence(this.sequenceNumber.incrementAndGet());
        request.addMarker("add-to-queue");
        // Runs every Task2 in requestFinishedListeners on each add, before the request is put on
        // the cache queue.
        notifyRequestFinished();
        // Enqueuing last means the queue link, sequence number and marker are all set before a
        // dispatcher can take the request.
        this.cacheQueue.add(request);
    }
}
