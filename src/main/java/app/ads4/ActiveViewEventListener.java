/*
 * Event listener that, for each event whose map passes ActiveViewListeners.matchesEvent for its
 * owner, queues an ActiveViewUpdateTask on the owner's executor.
 */
package app.ads4;

import java.util.Map;

public final class ActiveViewEventListener implements EventListener {

    public final ActiveViewListeners owner;

    // Constructor
    public ActiveViewEventListener(ActiveViewListeners owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // Events that do not match return without scheduling any work.
        if (!ActiveViewListeners.matchesEvent(this.owner, map)) {
            return;
        }
        this.owner.executor.execute(new ActiveViewUpdateTask(this));
    }
}
