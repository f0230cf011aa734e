package app.ads4;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * What the active-view tracker and its gmsg listeners share: the JS engine provider, the executor
 * the listeners run their work on, the tracker (set when it starts) and the "/updateActiveView" and
 * "/untrackActiveViewUnit" listeners, made here over this host.
 * The constructor is a choice: no site builds it; the graphs pass (AdSignals, CoreHolder), and
 * where the executor comes from is not shown. Making the two listeners over this host is a choice
 * too.
 * Its unit check (matchesEvent/shouldNotify) is a plain stand-in (Active View, not rebuilt): which
 * gmsg parameter names the tracked unit is not shown, so no message matches.
 */
public final class ActiveViewListeners {
    public final CoreHolder engineProvider;
    public final Executor executor;
    public final ActiveViewEventListener updateHandler;
    public final ListenerAdapter untrackHandler;
    public ActiveViewTracker tracker;

    public ActiveViewListeners(CoreHolder engineProvider, Executor executor) {
        this.engineProvider = engineProvider;
        this.executor = executor;
        this.updateHandler = new ActiveViewEventListener(this);
        this.untrackHandler = new ListenerAdapter(this);
    }

    /** Whether the gmsg's parameters name this host's tracked unit (not shown: none does). */
    public static boolean matchesEvent(ActiveViewListeners owner, Map map) {
        return false;
    }

    /** The same unit check for the untrack message. */
    public static boolean shouldNotify(ActiveViewListeners owner, Map map) {
        return matchesEvent(owner, map);
    }
}
