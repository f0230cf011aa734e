package drm;

import android.os.Handler;

/** DRM sessions whose engine events are handled on handler's thread (what = event, obj = session id). */
public final class DrmSessionManager implements DrmController {
    public final Handler handler;

    public DrmSessionManager(Handler handler) {
        this.handler = handler;
    }

    /** Hands an engine's events to the manager's handler. */
    public final class DrmEventListener implements MediaDrmBridge.EventListener {
        public final DrmSessionManager outer = DrmSessionManager.this;

        @Override
        public void onEvent(MediaDrmBridge drm, byte[] sessionId, int event, int extra, byte[] data) {
            outer.handler.obtainMessage(event, sessionId).sendToTarget();
        }
    }
}
