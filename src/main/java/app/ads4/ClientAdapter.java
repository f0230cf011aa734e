/*
 * Abstract provider exposing adapter options and a tracker, and creating adapter instances from a
 * config and a tracked ad wrapper.
 */
package app.ads4;

public abstract class ClientAdapter implements ComponentProvider {
    public abstract AdapterOptions getAdapterOptions();

    @Override
    public abstract AdRequestHandler4 getTracker();

    public abstract AdapterInstance createAdapter(AdapterConfig adapterConfig, TrackedAdWrapper trackedAdWrapper);
}
