package app.ads4;

/**
 * The key template TimedConnectFuture's first constructor takes (a library lookup of Tink's public API: ProtoParametersSerialization
 * is built from one: the class KeyTypeEntry and TypedClassHolder name as ParametersSerialization):
 * getEndpoint() is its type URL, which ValueParser turns into the object identifier. Nothing in the
 * tree implements it; only the member the constructor calls is declared.
 */
public interface ConnectRequest {
    String getEndpoint();
}
