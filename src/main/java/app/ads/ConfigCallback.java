package app.ads;

/**
 * What a ConfigFetcher hands its settings to once they are stored; DispatchTask passes them on to
 * the SplashAuthCallback.
 */
public interface ConfigCallback {
}
