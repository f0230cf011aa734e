package app.ads4;

import java.util.ArrayList;
import java.util.List;

/**
 * A request RequestQueue2 queues and a SessionFactory sends over the network. The queue hands it
 * itself and a sequence number when it is added, and the request keeps the markers (steps such as
 * "add-to-queue") it passed. The queues are priority queues, so requests order by their sequence
 * (first added, first served). ResponseDeliveryRunnable hands it its response on the main thread.
 */
public abstract class Request implements Comparable<Request> {
    /** The RequestQueue2 it was added to. */
    public Object requestQueue;
    public int sequence;
    public final List<String> markers = new ArrayList<>();
    /** Set once a response or an error has been handed to the request. */
    public boolean delivered;

    public final void setRequestQueue(Object requestQueue) {
        this.requestQueue = requestQueue;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final synchronized void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public final int compareTo(Request other) {
        return Integer.compare(sequence, other.sequence);
    }

    /** Marks the response delivered (ResponseDeliveryRunnable calls it first). */
    public final void zzw() {
        delivered = true;
    }

    /** Hands the request the data of a successful response. */
    public abstract void zzo(Object data);

    /** Hands the request the error its send failed with. */
    public abstract void zzn(OperationException error);

    /** Notes a step of an intermediate response, as addMarker does. */
    public final void zzm(String marker) {
        addMarker(marker);
    }

    /** Finishes the request: notes the step and takes it off its queue, whose listeners are told. */
    public final void zzp(String marker) {
        addMarker(marker);
        if (requestQueue instanceof RequestQueue2) {
            RequestQueue2 queue = (RequestQueue2) requestQueue;
            synchronized (queue.currentRequests) {
                queue.currentRequests.remove(this);
            }
            queue.notifyRequestFinished();
        }
    }
}
