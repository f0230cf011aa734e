package app.connection2;

import android.os.IInterface;

/** The binder interface through which the service broker answers a client. */
public interface ServiceCallbacks extends IInterface {
}
