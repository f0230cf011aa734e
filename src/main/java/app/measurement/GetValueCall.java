/*
 * Callable that checks the app services are initialized, passes their event sink through
 * AppServices.checkComponent, and then returns whatever the sink's getValue gives for the stored
 * key.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class GetValueCall implements Callable {
    public final AppInitTarget initTarget;
    public final String key;

    public GetValueCall(AppInitTarget appInitTarget, String key) {
        this.initTarget = appInitTarget;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        this.initTarget.services.checkInitialized();
        EventSink eventSink = this.initTarget.services.eventSink;
        AppServices.checkComponent(eventSink);
        return eventSink.getValue(this.key);
    }
}
