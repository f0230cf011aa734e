/*
 * Abstract base for binder stubs that also implement ServiceCallbacks; it passes null to the
 * ServiceStub constructor.
 */
package app.connection2;

import ipc.binder.ServiceStub;

public abstract class BaseService extends ServiceStub implements ServiceCallbacks {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseService() {
        super(null);
    }

}
