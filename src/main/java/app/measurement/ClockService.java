package app.measurement;

/** Plain stand-in for the measurement upload engine's clock component (not rebuilt): its init step does nothing. */
public final class ClockService extends OneTimeInitializer {
    public ClockService(AppServices services) {
        super(services);
    }

    @Override
    public final void onInitialize() {
    }
}
