package app.ads4;

/**
 * What ConfigHolder3 holds for a format's listener delegates (ListenerDelegate, OverlayListenerDelegate):
 * the request queue they raise to priority 1 and flush when the ad is dismissed or paused.
 */
public final class ConfigEntry {
    public Object requestQueue;
}
