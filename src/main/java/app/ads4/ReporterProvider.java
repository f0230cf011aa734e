package app.ads4;

/**
 * Provides the reporter of the session's ad request. (Moved out of SwitchProvider, where it was
 * kind 2; no graph builds it.)
 */
public final class ReporterProvider implements ObjectSupplier {
    public final Supplier2 source;

    public ReporterProvider(Supplier2 supplier) {
        source = supplier;
    }

    @Override
    public final Object get() {
        AdRequestInfo adRequestInfo = ((SessionProvider) source).getSession();
        return new ReporterImpl(adRequestInfo);
    }
}
