/*
 * An abstract factory whose subclasses supply a source, a request handler, a component graph and
 * keyword rules, the last two built from a shared AdapterConfig and CallbackAdapter3.
 */
package app.ads4;

public abstract class AdapterFactory {
    public abstract AdSource createSource();

    public abstract AdRequestHandler4 createRequestHandler();

    public abstract ComponentGraph createGraph(AdapterConfig config, CallbackAdapter3 callback, OfflinePingInserter store);

    public abstract KeywordRules createRules(AdapterConfig config, CallbackAdapter3 callback, ComponentSet adaptationLoop);
}
