package drm;

import player.MediaEntry;

/** Makes the DRM controller of a protected item. */
public final class DrmHelper {
    private DrmHelper() {
    }

    public static ConfiguredDrmController create(MediaEntry.DrmConfiguration configuration) {
        return new ConfiguredDrmController(configuration);
    }
}
