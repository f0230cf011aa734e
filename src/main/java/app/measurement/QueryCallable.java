package app.measurement;

import java.util.concurrent.Callable;

/**
 * Runs an event query on the controller's event sink. beginOperation comes first, and
 * checkComponent checks the sink before it is used.
 */
public final class QueryCallable implements Callable {

    public final AppInitTarget service;
    public final String namespace;
    public final String name;
    public final String origin;

    public QueryCallable(AppInitTarget service, String namespace, String name, String origin) {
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
        return eventSink.queryEvents(this.namespace, this.name, this.origin);
    }
}
