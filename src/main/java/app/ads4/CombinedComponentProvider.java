package app.ads4;

import java.util.Set;

/**
 * Provides the component combining the source component, the set and the clock. (Moved out of
 * SwitchingProvider2, where it was its default kind.)
 */
public final class CombinedComponentProvider implements ObjectSupplier {
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;
    public final Supplier2 thirdProvider;

    public CombinedComponentProvider(Supplier2 firstProvider, Supplier2 secondProvider, Supplier2 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        AdSessionData source = (AdSessionData) this.firstProvider.get();
        Set set = ((SetSupplier) this.secondProvider).get();
        util.Clock clock = (util.Clock) this.thirdProvider.get();
        return new CombinedComponent(source, set, clock);
    }
}
