package app.firebase;

/**
 * The token dependency a FirebaseInstanceId is built with (ComponentFactories.create looks it up in
 * the component container); no code calls a member of it.
 */
public interface TokenProvider {
}
