package app.ads4;

/** Told the ad's id once a native video render reports back (SegmentWriter's consent role). */
public interface NativeConsentListener {
    void onConsent(String id);
}
