package app.measurement;

import app.measurement3.FlagBuilder;
import app.measurement3.Metrics;
import app.measurement3.PhenotypeUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags' registry: every flag defined here is listed in KEYS.
 */
public final class ConfigKeys {
    public static final List KEYS = Collections.synchronizedList(new ArrayList());

    // The first commit gives these settings no flag names: each is named after its constant, with the plain default.
    static final FlagBuilder FLAGS = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true);
    public static final ConfigKey SESSION_TIMEOUT = define(FLAGS.longFlag(0L, "ConfigKeys.SESSION_TIMEOUT"));
    public static final ConfigKey REFERRER_EXPIRY = define(FLAGS.longFlag(0L, "ConfigKeys.REFERRER_EXPIRY"));
    public static final ConfigKey ENABLED_FLAG = define(FLAGS.createFlag("ConfigKeys.ENABLED_FLAG", false));
    public static final ConfigKey SERVICE_IDLE_DISCONNECT = define(FLAGS.longFlag(0L, "ConfigKeys.SERVICE_IDLE_DISCONNECT"));
    public static final ConfigKey CONFIG_ENABLED = define(FLAGS.createFlag("ApiClientBase.isEnabled", false));

    static ConfigKey define(Metrics flag) {
        ConfigKey key = new ConfigKey(flag);
        KEYS.add(key);
        return key;
    }

    private ConfigKeys() {}
}
