/*
 * A callback stub subclass that only holds the ad session it was made with.
 */
package app.ads4;

public final class ServiceHolder3 extends AssetsCacheCallbackStub {
    public final AdSessionBase adSession;

    public ServiceHolder3(AdSessionBase incrementalAdSession) {
        this.adSession = incrementalAdSession;
    }
}
