/*
 * Supplier that builds a different object depending on kind. Kind 0 gets a helper from a source
 * supplier and returns a one-element set pairing it with the shared scheduler. Kind 1 builds a
 * state machine around a supplied clock, and any other kind returns a Holder's blocked hosts.
 * source must have the type that kind expects, or the cast throws ClassCastException.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class ProviderDispatch implements ObjectSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get(){
        switch(kind){
            case 0: {
                final InterstitialHelper helper = (InterstitialHelper) ((Supplier2) source).get();
                final Scheduler scheduler = Executors2.SCHEDULER;
                // Collections.singleton gives an immutable set with exactly this one pair.
                final Set pairs = Collections.singleton(new AdPair(helper, scheduler));
                Preconditions2.checkNotNull(pairs);
                return pairs;
            }
            case 1: {
                final util.Clock clock = (util.Clock) ((Supplier2) source).get();
                return new RefreshStateMachine(clock);
            }
            default:
                final Holder context = (Holder) source;
                return context.blockedHosts;
        }
    }

    public ProviderDispatch(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
}
