package drm;

import java.util.UUID;

/** A DRM engine for one scheme; its events go to an EventListener. A Provider makes one for a scheme. */
public interface MediaDrmBridge {
    void setOnEventListener(EventListener listener);

    interface EventListener {
        void onEvent(MediaDrmBridge drm, byte[] sessionId, int event, int extra, byte[] data);
    }

    interface Provider {
        MediaDrmBridge acquireExoMediaDrm(UUID uuid);
    }
}
