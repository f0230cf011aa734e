package drm;

import player.MediaEntry;

/** The DRM sessions of an item that carries a DRM configuration. */
public final class ConfiguredDrmController implements DrmController {
    public final MediaEntry.DrmConfiguration configuration;

    public ConfiguredDrmController(MediaEntry.DrmConfiguration configuration) {
        this.configuration = configuration;
    }
}
