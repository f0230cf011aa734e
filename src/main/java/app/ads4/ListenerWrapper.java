package app.ads4;

import java.util.Set;

/**
 * A set of listeners, each on its own executor (AdPairs), that an ad tells of an event:
 * forEachListener runs the action once for every listener (InterstitialShower tells its listeners
 * the ad closed). Built from the listener sets of the ad component graphs.
 */
public final class ListenerWrapper extends BaseTask2 {
    public ListenerWrapper(Set set) {
        super(set);
    }

    public final void forEachListener(GmsgListener action) {
        post(action);
    }
}
