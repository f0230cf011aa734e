package app.measurement;

import java.util.concurrent.Callable;

/**
 * Counts matching events on the controller's event sink. beginOperation comes first, and
 * checkComponent checks the sink before use.
 */
public final class CountQueryCallable implements Callable {

    public final AppInitTarget service;
    public final String namespace;
    public final String name;
    public final String origin;

    public CountQueryCallable(AppInitTarget service, String namespace, String name, String origin) {
        this.service = service;
        this.namespace = namespace;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        this.service.services.beginOperation();
        EventSink eventSink = this.service.services.eventSink;
        AppServices.checkComponent(eventSink);
        return eventSink.countEvents(this.namespace, this.name, this.origin);
    }
}
