/*
 * Relays background and foreground changes to the manager's handler as message 1 carrying the
 * boxed flag, so the change is handled on the handler's thread instead of the caller's.
 */
package api.client.internal;

import android.os.Handler;

public final class ForegroundStateListener implements ForegroundTracker.BackgroundListener {
    public final GoogleApiManager manager;

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(background)));
    }

    public ForegroundStateListener(GoogleApiManager manager) {
        this.manager = manager;
    }

}
