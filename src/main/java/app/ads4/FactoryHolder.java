package app.ads4;

/** AdManagerFactory's handle for the web views it creates: pausing or resuming one pauses or resumes the factory's refresh timer. */
public final class FactoryHolder implements AdRequestHandle {
    public final AdManagerFactory factory;

    public FactoryHolder(AdManagerFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void zzbn() {
        if (factory.clock != null) {
            factory.clock.pause();
        }
    }

    @Override
    public final void zzbo() {
        if (factory.clock != null) {
            factory.clock.resume();
        }
    }
}
