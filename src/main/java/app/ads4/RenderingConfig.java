/*
 * Holds the rendering timeout flag, which defaults to 60000 ms, one minute.
 */
package app.ads4;

public final class RenderingConfig {
    public static final FlagValue renderingTimeout;

    static {
        renderingTimeout = FlagValue.ofLong(60000L, "gads:rendering:timeout_ms");
    }
}
