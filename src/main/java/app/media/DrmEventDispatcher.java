/*
 * Adapts MediaDrm event callbacks to one of two handlers picked by kind. Kind 0 forwards the whole
 * event, along with the payload, to a static helper. Any other kind posts a Handler message whose
 * what is the event code and whose obj is the session id. That event is therefore handled on the
 * handler's thread, and extra and data are dropped.
 */
package app.media;

import android.media.MediaDrm;
import android.os.Handler;

import com.applovin.exoplayer2.d.m_2;
import com.applovin.exoplayer2.d.o_2;

import drm.DrmSessionManager;
import drm.FrameworkDrm;
import drm.MediaDrmBridge;

public final class DrmEventDispatcher implements MediaDrm.OnEventListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DrmEventDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        switch (this.kind) {
            case 0:
                o_2.if__2((o_2) this.target, (m_2.b_2) this.payload, mediaDrm, sessionId, event, extra, data);
                return;
            default:
                FrameworkDrm drm = (FrameworkDrm) this.target;
                MediaDrmBridge.EventListener listener = (MediaDrmBridge.EventListener) this.payload;
                Handler handler = ((DrmSessionManager.DrmEventListener) listener).outer.handler;
                handler.obtainMessage(event, sessionId).sendToTarget();
                return;
        }
    }
}
