/*
 * Acts on target according to type. Type 0 quits a HandlerThread, and any other type casts target
 * to xb and calls its throw_ method. The constructor takes the target first and the type second.
 */
package app.rtsp.sdp;

import android.os.HandlerThread;

public final class QuitTask implements Runnable {
    public final int type;
    public final Object target;

    public QuitTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((HandlerThread) this.target).quit();
                return;
            default:
                com.google.android.exoplayer2.ui.xb view = (com.google.android.exoplayer2.ui.xb) this.target;
                float[] values = com.google.android.exoplayer2.ui.xb.g0;
                view.throw_();
                return;
        }
    }
}
