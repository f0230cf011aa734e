/*
 * Adapts the platform MediaDrm to MediaDrmBridge: a listener registered here reaches the platform
 * through a DrmEventDispatcher built with 1, this bridge and that listener.
 */
package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

import app.media.DrmEventDispatcher;

/** The platform's MediaDrm for a scheme; throws UnsupportedSchemeException where the device lacks it. */
public final class FrameworkDrm implements MediaDrmBridge {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    public FrameworkDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }

    @Override
    public void setOnEventListener(EventListener listener) {
        // A null listener clears the platform listener instead of being wrapped.
        mediaDrm.setOnEventListener(listener == null ? null : new DrmEventDispatcher(1, this, listener));
    }
}
