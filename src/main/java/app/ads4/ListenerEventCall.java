package app.ads4;

import android.os.RemoteException;

/**
 * CallbackPair's ThrowingRunnable role on its own (R8 had merged it there): treats the first value
 * as a ListenerBridge and the second as the event to dispatch to its listener.
 */
public final class ListenerEventCall implements ThrowingRunnable {
    public final Object first;
    public final Object second;

    public ListenerEventCall(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() throws RemoteException {
        ListenerBridge bridge = (ListenerBridge) this.first;
        ListenerEvent event = (ListenerEvent) this.second;

        bridge.listener.dispatch(event);
    }
}
