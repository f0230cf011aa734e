package app.connection2;

import android.os.IBinder;

import ipc.binder.ServiceProxy;

/** Calls a broker in another process over its binder. */
public final class GmsServiceBrokerProxy extends ServiceProxy implements GmsServiceBroker {
    public GmsServiceBrokerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }
}
