package app.ads4;

import android.os.RemoteException;

/**
 * Holds two untyped values. run treats the first as a ListenerBridge and the second as the event
 * to dispatch to it.
 */
public final class CallbackPair implements ThrowingRunnable, Applicator {
    public Object first;
    public Object second;

    public CallbackPair(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() throws RemoteException {
        ListenerBridge bridge = (ListenerBridge) this.first;
        ListenerEvent event = (ListenerEvent) this.second;

        bridge.listener.dispatch(event);
    }

    @Override
    public final void accept(Object object) {
        // The result is only cast, so a non-Payload argument throws ClassCastException.
        Payload payload = (Payload) object;
    }
}
