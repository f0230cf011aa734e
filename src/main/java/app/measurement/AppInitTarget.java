package app.measurement;

/** The service calls of the upload side: each runs its task against the AppServices it holds. */
public final class AppInitTarget {
    public final AppServices services;

    public AppInitTarget(AppServices services) {
        this.services = services;
    }
}
