/*
 * Abstract factory for a request handler, a container built from adapter config and signals, and a
 * session state.
 */
package app.ads4;

public abstract class ComponentFactory4 {
    public abstract AdRequestHandler4 createFirst();

    public abstract AdComponentContainer createSecond(AdapterConfig adapterConfig, SignalProvider2 signalProvider);

    public abstract SessionState createThird();
}
