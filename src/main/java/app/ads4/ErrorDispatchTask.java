package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * ActionRunnable's default kind on its own: tells an AdStateHolder's listeners of a load error.
 * Nothing builds it yet; it waits on AdStateHolder, whose listeners/dispatcher are not shown.
 */
public final class ErrorDispatchTask implements Runnable {
    public final Object state;
    public final Object target;

    public ErrorDispatchTask(Object state, Object target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        AdStateHolder stateHolder = (AdStateHolder) this.state;
        zze error = (zze) this.target;
        stateHolder.listeners.dispatcher.dispatch(error);
    }
}
