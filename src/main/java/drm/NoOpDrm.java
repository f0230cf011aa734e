package drm;

/** The DRM used when the platform has none for a scheme: it decrypts nothing and sends no events. */
public final class NoOpDrm implements MediaDrmBridge {
    @Override
    public void setOnEventListener(EventListener listener) {
    }
}
