package app.measurement;

/** Plain stand-in for the measurement upload engine's manager (not rebuilt): it only shares the services. */
public final class ManagerComponent extends ComponentBase {
    public ManagerComponent(AppServices services) {
        super(services);
    }
}
