package app.ads4;

/**
 * Base of the ad controllers (banner, interstitial, view tracking): holds the ad's data bundle;
 * destroy releases the ad's click listeners, and runInBackground is the hook a controller uses
 * for its work off the main thread.
 */
public abstract class BaseAdController {
    public final AdDataBundle bundle;
    /** The bundle's ad request info and load context, as the controllers read them (BannerAdPresenter). */
    public final AdRequestInfo requestInfo;
    public final AdLoadContext adData;

    public BaseAdController(AdDataBundle bundle) {
        this.bundle = bundle;
        this.requestInfo = bundle.adResponse;
        this.adData = bundle.adRequest;
    }

    public void destroy() {
        this.bundle.renderer.release();
    }

    public void runInBackground() {
    }

    /** Told once the controller becomes the holder's current ad (ListenerDispatcher); a hook like runInBackground. */
    public void start() {
    }
}
