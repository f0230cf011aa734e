/*
 * Queues events for a set of listeners and runs them in order on a handler's looper. queueEvent
 * snapshots the current listener set into a ListenerNotifier2 on the queue; flushEvents posts a
 * wake-up message to the front of the handler queue if none is pending, moves queued events into
 * runningQueue and, unless an outer flush is already draining it, runs them one by one. release
 * delivers any pending batched events to each ListenerHolder, marks it released and empties the
 * set.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher2 {
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque runningQueue;
    public final ArrayDeque queue;
    public final ClockSource clock;
    public final EventInvoker invoker;
    public final MessageTarget handler;
    public boolean released;

    public ListenerDispatcher2(
            Looper looper,
            ClockSource clock,
            EventInvoker invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker);
    }

    public ListenerDispatcher2(CopyOnWriteArraySet listeners, Looper looper, ClockSource clock, EventInvoker invoker) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.runningQueue = new ArrayDeque<>();
        this.queue = new ArrayDeque<>();
        // The clock builds the handler, and EventHandlerCallback receives the what-0 messages that
        // flushEvents posts.
        this.handler = clock.createHandler(looper, new EventHandlerCallback(this));
    }

    public final void flushEvents() {
        if (this.queue.isEmpty()) {
            return;
        }
        // Only one what-0 message is kept outstanding, so repeated flushes do not stack wake-ups.
        if (!((MessageSender) this.handler).handler.hasMessages(0)) {
            MessageSender qbVar = (MessageSender) this.handler;
            qbVar.getClass();
            PooledMessage obtainMessageResult = MessageSender.obtain();
            Message obtainMessage = qbVar.handler.obtainMessage(0);
            obtainMessageResult.message = obtainMessage;
            Handler messageHandler = qbVar.handler;
            obtainMessage.getClass();
            // Sent to the front of the queue so the callback runs ahead of messages already
            // posted.
            messageHandler.sendMessageAtFrontOfQueue(obtainMessage);
            // The wrapper is cleared and returned to a static pool shared by all dispatchers,
            // capped at 50 entries; the lock guards that shared pool.
            obtainMessageResult.message = null;
            ArrayList arrayList = MessageSender.messagePool;
            synchronized (arrayList) {
                if (arrayList.size() < 50) {
                    arrayList.add(obtainMessageResult);
                }
            }
        }
        // Captured before adding: a non-empty runningQueue means a flush further up the stack is
        // draining it and will run these events too, which keeps nested flushes from running
        // events out of order.
        boolean isEmpty = this.runningQueue.isEmpty();
        this.runningQueue.addAll(this.queue);
        this.queue.clear();
        if (!!isEmpty) {
            while (!this.runningQueue.isEmpty()) {
                ((Runnable) this.runningQueue.peekFirst()).run();
                // Removed only after run, so a flush started from inside run sees a non-empty
                // queue and leaves the draining to this loop.
                this.runningQueue.removeFirst();
            }
        }
    }

    public final void release() {
        for (ListenerHolder n : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            EventInvoker invoker = this.invoker;
            n.released = true;
            if (n.pending) {
                invoker.dispatch(n.listener, n.events.build());
            }
        }
        this.listeners.clear();
        this.released = true;
    }

    public final void queueEvent(int eventId, Applicator eventInvocation) {
        // The listener set is copied so listeners added or removed after queuing do not change who
        // receives this event.
        CopyOnWriteArraySet set = new CopyOnWriteArraySet<>(this.listeners);
        this.queue.add(new ListenerNotifier2(set, eventId, eventInvocation));
    }
}
