package app.ads4;

/** The cross-screen manager AdServicesFactory takes from its provider for the native ad engine (SuperTree); no member of it is read. */
public interface CrossScreenManager {
}
