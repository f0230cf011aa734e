/*
 * Forwards Listener3 events to the listener set held by BaseTask2. Each event is posted as a
 * lambda that casts the listener it receives to Listener3 and calls the matching method.
 */
package app.ads4;

import java.util.Set;

public final class ListenerBroadcaster extends BaseTask2 implements Listener3 {
    public ListenerBroadcaster(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onEvent(final AdRequestListener2 adRequestListener) {
        // ActionWrapper's kind 3 (its onRequestFinished is Listener3.onEvent), without the rest of that class.
        this.post(listener -> ((Listener3) listener).onEvent(adRequestListener));
    }

    @Override
    public final void onStart() {
        this.post(listener -> ((Listener3) listener).onStart());
    }

    /**
     * Only onStop holds this object's monitor while posting; the other two events post without
     * locking.
     */
    @Override
    public final synchronized void onStop() {
        this.post(listener -> ((Listener3) listener).onStop());
    }
}
