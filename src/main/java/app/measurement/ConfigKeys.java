package app.measurement;

import app.measurement3.FlagBuilder;
import app.measurement3.Metrics;
import app.measurement3.PassthroughFilter;
import app.measurement3.PhenotypeUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags' registry: every flag defined here is listed in KEYS.
 */
public final class ConfigKeys {
    public static final List KEYS = Collections.synchronizedList(new ArrayList());

    // No flag names are given for these settings: each is named after its constant, with the plain default.
    static final FlagBuilder FLAGS = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true);
    public static final ConfigKey SESSION_TIMEOUT = define(FLAGS.longFlag(0L, "ConfigKeys.SESSION_TIMEOUT"));
    public static final ConfigKey REFERRER_EXPIRY = define(FLAGS.longFlag(0L, "ConfigKeys.REFERRER_EXPIRY"));
    public static final ConfigKey ENABLED_FLAG = define(FLAGS.createFlag("ConfigKeys.ENABLED_FLAG", false));
    public static final ConfigKey SERVICE_IDLE_DISCONNECT = define(FLAGS.longFlag(0L, "ConfigKeys.SERVICE_IDLE_DISCONNECT"));
    public static final ConfigKey CONFIG_ENABLED = define(FLAGS.createFlag("ApiClientBase.isEnabled", false));
    public static final ConfigKey NEW_SESSION_ON_RESUME = define(FLAGS.createFlag("ApiClientBase.needsNewSession", false));
    /**
     * EventBatch's limits: the total an event batch stays under, and the most events it holds. No
     * values are given: plain 0, so while the flag is unset no event gets into a batch.
     */
    public static final ConfigKey maxBatchDuration = define(FLAGS.intFlag(0, "ConfigKeys.maxBatchDuration"));
    public static final ConfigKey maxBatchSize = define(FLAGS.intFlag(0, "ConfigKeys.maxBatchSize"));
    /** The string flag StringFetchTask reads. */
    public static final ConfigKey stringFlag = define(new PassthroughFilter(FLAGS, "ConfigKeys.stringFlag", ""));
    /** The flag DispatchRunnable reads; its value type is not given, so it is passed on unparsed, unset by default. */
    public static final ConfigKey CONFIG_KEY = define(new PassthroughFilter(FLAGS, "ConfigKeys.CONFIG_KEY", null));
    /** The flag app.ads4.DispatchTask's kind 2 reads for a waiting thread; typed and set as CONFIG_KEY is. */
    public static final ConfigKey SYNC_KEY = define(new PassthroughFilter(FLAGS, "ConfigKeys.SYNC_KEY", null));

    static ConfigKey define(Metrics flag) {
        ConfigKey key = new ConfigKey(flag);
        KEYS.add(key);
        return key;
    }

    private ConfigKeys() {}
}
