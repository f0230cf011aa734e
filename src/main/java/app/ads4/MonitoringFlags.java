/*
 * Static flag definitions for monitoring: a session sample rate and four boolean enable switches.
 * Each flag is keyed by a "gads:" name and has a default value.
 */
package app.ads4;

public final class MonitoringFlags {

    public static final FlagValue SESSION_SAMPLE_RATE;

    public static final FlagValue MONITORING_ENABLED,
                                    MONITORING_V2_ENABLED,
                                    MONITORING_V3_ENABLED,
                                    MONITORING_V4_ENABLED;
    
    static {
        
       // The sample rate's default value is 0.0003.
       SESSION_SAMPLE_RATE = new FlagValue(3, "gads:cui_monitoring_session_sample_rate", 0.0003);


       // All four version switches default to true.
       MONITORING_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_enabled", true);

       MONITORING_V2_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v2_enabled", true);

       MONITORING_V3_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v3_enabled", true);

       MONITORING_V4_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v4_enabled", true);
    }
}
