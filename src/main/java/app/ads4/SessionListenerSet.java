/*
 * Broadcasts start and stop notifications to a set of StartupListener objects through BaseTask2's
 * post mechanism.
 */
package app.ads4;

import app.measurement.VersionProvider;

import java.util.Set;

public final class SessionListenerSet extends BaseTask2 implements StartupListener {
    public SessionListenerSet(Set set) {
        super(set);
    }

    @Override // app.ads4.StartupListener
    public final void onStarted() {
        post(VersionProvider.secondInstance);
    }

    @Override // app.ads4.StartupListener
    public final void onStopped() {
        post(listener -> ((StartupListener) listener).onStopped());
    }
}
