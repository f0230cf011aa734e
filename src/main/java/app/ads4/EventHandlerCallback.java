/*
 * Handler callback that flushes queued events to the listeners of a ListenerDispatcher2. For each
 * holder that is not released and is marked pending, it builds the accumulated event set, resets
 * the holder, and passes the set to the dispatcher's invoker.
 */
package app.ads4;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class EventHandlerCallback implements Handler.Callback {
    public final ListenerDispatcher2 owner;

    public EventHandlerCallback(ListenerDispatcher2 listenerDispatcher2) {
        this.owner = listenerDispatcher2;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ListenerDispatcher2 listenerDispatcher2 = this.owner;
        Iterator it = listenerDispatcher2.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            final EventInvoker eventInvoker = listenerDispatcher2.invoker;
            if (!listenerHolder.released && listenerHolder.pending) {
                // The set is swapped for an empty one and pending is cleared before dispatch, so
                // events raised during the listener call start a fresh batch.
                final IntSparseSet size = listenerHolder.events.build();
                listenerHolder.events = new EmptyIntSparseSet();
                listenerHolder.pending = false;
                eventInvoker.dispatch(listenerHolder.listener, size);
            }
            // If another message 0 is already queued, the loop stops early and the holders it has
            // not reached wait for that message's pass.
            if (((MessageSender) listenerDispatcher2.handler).handler.hasMessages(0)) {
                return true;
            }
        }
        return true;
    }
}
