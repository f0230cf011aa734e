package app.ads4;

/**
 * The overlay display service's client: the RemoteServiceManager whose bound binder takes the
 * overlay calls, and the package the calls are made for.
 */
public final class OverlayInfo {
    public static final ServiceLogger LOGGER = new ServiceLogger("OverlayDisplayService");

    public final RemoteServiceManager holder;
    public final String packageName;

    public OverlayInfo(RemoteServiceManager holder, String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }
}
