package app.ads4;

/**
 * Receives the timing results of ad loads (AdEventBuilder.getResult()) when monitoring is on.
 * Nothing is sent to any server: each result is logged.
 */
public class ClockHolder {
    /** Whether load timing is monitored at all (the cui_monitoring_enabled flag). */
    public static boolean isEnabled() {
        return ((Boolean) MonitoringFlags.MONITORING_ENABLED.resolve()).booleanValue();
    }

    /** Takes one result (an AdResult, or null when the builder had none). */
    public void accept(Object result) {
        if (result != null) {
            Logger3.debug("Ad load timing recorded");
        }
    }
}
