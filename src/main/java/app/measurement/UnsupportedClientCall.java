/*
 * Callable that checks the app services and their network checker are initialized and, if those
 * checks pass, always throws IllegalStateException, so a caller waiting on it gets a failure
 * instead of a value.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class UnsupportedClientCall implements Callable {
    public final AppInitTarget initTarget;

    public UnsupportedClientCall(AppInitTarget appInitTarget, UserPropertyEvent userPropertyEvent, String name) {
        this.initTarget = appInitTarget;
    }

    @Override
    public final Object call() throws Exception {
        this.initTarget.services.checkInitialized();
        NetworkChecker networkChecker = this.initTarget.services.networkChecker;
        AppServices.checkComponent(networkChecker);
        networkChecker.checkInitialized();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
