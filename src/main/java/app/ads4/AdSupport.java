package app.ads4;

/** The native ad engine's AdChoices holder: NativeAdBridge reads its info under its lock. */
public final class AdSupport {
    public MediaContentInfo info;
}
