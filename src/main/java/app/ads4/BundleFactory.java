/*
 * Supplies a new BundleHolder on each get call, pairing the shared Executors2 scheduler with the
 * current values of its three providers.
 */
package app.ads4;

public final class BundleFactory implements ObjectSupplier {
    public final Provider2 sessionProvider;
    public final Provider2 settingsProvider;
    public final Provider2 modeProvider;

    @Override
    public final Object get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        // The providers are queried anew on every call, and each result is cast, so a provider
        // returning another type ends in ClassCastException.
        return new BundleHolder(scheduler, (SessionSource) sessionProvider.get(), (SessionState) settingsProvider.get(), (ModeValue) modeProvider.get());
    }

    public BundleFactory(Provider2 sessionProvider, Provider2 settingsProvider, Provider2 modeProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.modeProvider = modeProvider;
    }
}
