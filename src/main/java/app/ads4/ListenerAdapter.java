/*
 * Forwards events to its ActiveViewListeners owner when ActiveViewListeners.shouldNotify accepts
 * the map, queuing a TaskRunnable2 on the owner's executor; otherwise nothing runs.
 */
package app.ads4;

import java.util.Map;

public final class ListenerAdapter implements EventListener {
    public final ActiveViewListeners owner;

    public ListenerAdapter(ActiveViewListeners activeViewListeners) {
        this.owner = activeViewListeners;
    }

    @Override
    public final void handle(Object source, Map map) {
        if (!ActiveViewListeners.shouldNotify(this.owner, map)) {
            return;
        }
        this.owner.executor.execute(new TaskRunnable2(this, 2));
    }
}
