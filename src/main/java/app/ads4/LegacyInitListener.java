/*
 * Deprecated callback with a single method, onInitialized, that takes no arguments.
 */
package app.ads4;

@Deprecated
public interface LegacyInitListener {
    void onInitialized();
}
