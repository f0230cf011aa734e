package remote;

import android.os.IBinder;
import android.os.IInterface;

/** A service in another process, reached through its binder. */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = "remote.RemoteService";

    abstract class Stub {
        /** The local service when the binder is in this process, else a proxy that calls through it; null for null. */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteService ? (RemoteService) local : () -> binder;
        }
    }
}
