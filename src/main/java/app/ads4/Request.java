package app.ads4;

import java.util.ArrayList;
import java.util.List;

/**
 * A request RequestQueue2 queues and a SessionFactory sends over the network. The queue hands it
 * itself and a sequence number when it is added, and the request keeps the markers (steps such as
 * "add-to-queue") it passed.
 */
public abstract class Request {
    /** The RequestQueue2 it was added to. */
    public Object requestQueue;
    public int sequence;
    public final List<String> markers = new ArrayList<>();

    public final void setRequestQueue(Object requestQueue) {
        this.requestQueue = requestQueue;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final synchronized void addMarker(String marker) {
        markers.add(marker);
    }
}
