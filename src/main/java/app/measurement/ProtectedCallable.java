/*
 * Callable that begins an operation on the owner's services and checks the event sink component.
 * It then returns the sink's remote value for the captured package name, origin and name, and
 * exceptions from any step propagate out of call.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ProtectedCallable implements Callable
{
    public final AppInitTarget owner;
    public final String packageName;
    public final String origin;
    public final String name;

    public ProtectedCallable(final AppInitTarget rv, final String packageName, final String origin, final String name)
    {
        owner = rv;
        this.packageName = packageName;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception
    {
        owner.services.beginOperation();
        EventSink eventSink = owner.services.eventSink;
        AppServices.checkComponent(eventSink);
        return eventSink.getRemoteValue(packageName, origin, name);
    }
}
