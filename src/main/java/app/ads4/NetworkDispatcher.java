package app.ads4;

import java.util.concurrent.BlockingQueue;

/**
 * One of RequestQueue2's network threads: takes each request off the network queue, sends it through
 * the network and delivers what came back, or the error the send failed with. Stops once quit is set
 * and the thread is interrupted.
 */
public final class NetworkDispatcher extends Thread {
    public final BlockingQueue queue;
    public final SessionFactory network;
    public final DefaultResponseCache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue queue, SessionFactory network, DefaultResponseCache cache,
            ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request request;
            try {
                request = (Request) queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                delivery.postResponse(request, new DeliveredResponse(network.createSession(request), null));
            } catch (OperationException e) {
                delivery.postResponse(request, new DeliveredResponse(null, e));
            }
        }
    }
}
