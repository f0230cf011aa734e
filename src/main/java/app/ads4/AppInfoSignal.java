package app.ads4;

/**
 * The app-info signal (loader type 35) that AppInfoCallable reads from the app's context: the
 * app-ops state, the two ad SDK checks, the ad library's version name, the target SDK and the
 * remote and local versions of the ads dynamite module.
 */
public final class AppInfoSignal {
    public final boolean enabled;
    public final boolean contextCheck;
    public final String versionName;
    public final boolean deviceCheck;
    public final int targetSdk;
    public final int remoteDynamiteVersion;
    public final int localDynamiteVersion;

    public AppInfoSignal(boolean enabled, boolean contextCheck, String versionName, boolean deviceCheck, int targetSdk,
            int remoteDynamiteVersion, int localDynamiteVersion) {
        this.enabled = enabled;
        this.contextCheck = contextCheck;
        this.versionName = versionName;
        this.deviceCheck = deviceCheck;
        this.targetSdk = targetSdk;
        this.remoteDynamiteVersion = remoteDynamiteVersion;
        this.localDynamiteVersion = localDynamiteVersion;
    }
}
