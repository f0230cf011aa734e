/*
 * Returns one of two objects chosen by kind: for 0 a set that holds one AdPair or nothing, for any
 * other kind a CombinedComponent built from all three providers.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SwitchingProvider2 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;

    public SwitchingProvider2(Supplier2 firstProvider, Supplier2 secondProvider, Supplier2 thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Set emptySet;
                // The tracker is fetched even when the empty set is returned.
                ActiveViewTracker activeViewTracker = (ActiveViewTracker) this.firstProvider.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                Preconditions2.requireNonNull(scheduler);
                // A null JSONObject from the third provider gives an empty set; a non-null one
                // gives a set with a single pair of the tracker and the shared scheduler.
                if (((JSONObject) this.thirdProvider.get()) == null) {
                    emptySet = Collections.emptySet();
                } else {
                    emptySet = Collections.singleton(new AdPair(activeViewTracker, scheduler));
                }
                Preconditions2.requireNonNull(emptySet);
                return emptySet;
            // Kind 1 (the request loader selector) is AdRequestLoaderSelector while its loader
            // classes are missing.
            default:
                AdSessionData source = (AdSessionData) this.firstProvider.get();
                // The second provider must be a SetSupplier or the cast throws.
                Set set = ((SetSupplier) this.secondProvider).get();
                util.Clock clock = (util.Clock) this.thirdProvider.get();
                return new CombinedComponent(source, set, clock);
        }
    }
}
