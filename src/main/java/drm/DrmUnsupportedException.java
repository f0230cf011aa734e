package drm;

/** The device cannot create a DRM engine for the requested scheme. */
public final class DrmUnsupportedException extends Exception {
    public DrmUnsupportedException(Throwable cause) {
        super(cause);
    }
}
