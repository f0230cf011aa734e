package app.ads4;

/** Told the ad's id once a native video render reports back (ConsentRenderListener). */
public interface NativeConsentListener {
    void onConsent(String id);
}
