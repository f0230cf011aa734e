package drm;

/** The DRM sessions of a source; DUMMY is the one for items without DRM. */
public interface DrmController {
    DrmController DUMMY = new DrmController() {
    };
}
