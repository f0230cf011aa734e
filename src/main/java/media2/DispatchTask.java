package media2;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;

import handlers.CompletionListener;
import handlers.EventHandler;
import handlers.Events;

/**
 * Runs one of two deferred calls, chosen by kind.
 */
public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Creates an instance.
     *
     * @param first  object
     * @param second object
     * @param third  object
     * @param fourth object
     * @param kind   0 = media load dispatch, otherwise handler call
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Only 0 selects the media load call; every other value, not only 1, runs the handler
        // call.
        switch (kind) {
            case 0:
                // For kind 0 the objects must be, in order, q_2.a_2, q_2, j_2 and m_2, or a cast
                // throws ClassCastException.
                q_2.a_2.do__2((q_2.a_2) first,
                        (q_2) second,
                        (j_2) third,
                        (m_2) fourth);
                break;
            // Here first supplies the target id, second is the handler, and third and fourth are
            // the event and completion listener.
            default:
                ((EventHandler) second).handle(((EventHandler.Target) first).id,
                        (Events.Event) third,
                        (CompletionListener) fourth);
        }
    }

}
