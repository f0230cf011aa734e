/*
 * Callable that begins an operation on the owner's services and checks the event sink component.
 * It then returns the sink's instance id for the captured app id, origin and name, and any
 * exception propagates out of call.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class InstanceIdCallable implements Callable
{

    @Override
    public final Object call() throws Exception
    {
        owner.services.beginOperation();
        EventSink eventSink = owner.services.eventSink;
        AppServices.checkComponent(eventSink);
        return eventSink.getInstanceId(appId, origin, name);
    }

    public InstanceIdCallable(final AppInitTarget rv, final String appId, final String origin, final String name)
    {
        owner = rv;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    public final AppInitTarget owner;
    public final String appId;
    public final String origin;
    public final String name;
}
