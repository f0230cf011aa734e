/*
 * Task that forwards a single zze call to a remote listener, but only while the channel state
 * still holds a callback.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzby;

public final class RemoteActionTask extends SafeTask {
    public final ChannelState state;
    public final zzby delegate;

    @Override
    public final void run() {
        if (this.state.callback != null) {
            try {
                this.delegate.zze();
                return;
            } catch (RemoteException e) {
                // A RemoteException is logged as a warning and swallowed, so run never propagates
                // it.
                Logger3.warn("#007 Could not call remote method.", e);
            }
        }
    }

    public RemoteActionTask(ChannelState chatSession, zzby listenerCallback) {
        super();
        this.state = chatSession;
        this.delegate = listenerCallback;
    }
}
