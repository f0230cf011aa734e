package app.ads4;

/**
 * The experiment flags: the switches RewardedAdController reads (whether clicks and impressions
 * fall back to the awaited signal path, whether the web view's signal is asked for) and the
 * experiment ids NameCollector lists. Each switch's name is its key, with the plain default (off).
 */
public final class ExperimentFlags {
    public static final FlagValue clickFallbackFlag = FlagValue.ofBoolean("clickFallbackFlag", false);
    public static final FlagValue fallbackFlag = FlagValue.ofBoolean("fallbackFlag", false);
    public static final FlagValue signalFlag = FlagValue.ofBoolean("signalFlag", false);

    /**
     * The experiment-id string flags whose values NameCollector lists after its source flags; each
     * one's name is its key, with the plain default (empty).
     */
    public static final FlagValue EXPERIMENT_FLAG_1 = FlagValue.ofString("EXPERIMENT_FLAG_1", "");
    public static final FlagValue EXPERIMENT_FLAG_2 = FlagValue.ofString("EXPERIMENT_FLAG_2", "");
    public static final FlagValue EXPERIMENT_FLAG_3 = FlagValue.ofString("EXPERIMENT_FLAG_3", "");
    public static final FlagValue EXPERIMENT_FLAG_4 = FlagValue.ofString("EXPERIMENT_FLAG_4", "");
    public static final FlagValue EXPERIMENT_FLAG_5 = FlagValue.ofString("EXPERIMENT_FLAG_5", "");
    public static final FlagValue EXPERIMENT_FLAG_6 = FlagValue.ofString("EXPERIMENT_FLAG_6", "");
    public static final FlagValue EXPERIMENT_FLAG_7 = FlagValue.ofString("EXPERIMENT_FLAG_7", "");
    public static final FlagValue EXPERIMENT_FLAG_8 = FlagValue.ofString("EXPERIMENT_FLAG_8", "");
    public static final FlagValue EXPERIMENT_FLAG_9 = FlagValue.ofString("EXPERIMENT_FLAG_9", "");
    public static final FlagValue EXPERIMENT_FLAG_10 = FlagValue.ofString("EXPERIMENT_FLAG_10", "");
    public static final FlagValue EXPERIMENT_FLAG_11 = FlagValue.ofString("EXPERIMENT_FLAG_11", "");
    public static final FlagValue EXPERIMENT_FLAG_12 = FlagValue.ofString("EXPERIMENT_FLAG_12", "");
    public static final FlagValue EXPERIMENT_FLAG_13 = FlagValue.ofString("EXPERIMENT_FLAG_13", "");
    public static final FlagValue EXPERIMENT_FLAG_14 = FlagValue.ofString("EXPERIMENT_FLAG_14", "");
    public static final FlagValue EXPERIMENT_FLAG_15 = FlagValue.ofString("EXPERIMENT_FLAG_15", "");
    public static final FlagValue EXPERIMENT_FLAG_16 = FlagValue.ofString("EXPERIMENT_FLAG_16", "");
    public static final FlagValue EXPERIMENT_FLAG_17 = FlagValue.ofString("EXPERIMENT_FLAG_17", "");
    public static final FlagValue EXPERIMENT_FLAG_18 = FlagValue.ofString("EXPERIMENT_FLAG_18", "");
    public static final FlagValue EXPERIMENT_FLAG_19 = FlagValue.ofString("EXPERIMENT_FLAG_19", "");
    public static final FlagValue EXPERIMENT_FLAG_20 = FlagValue.ofString("EXPERIMENT_FLAG_20", "");
    public static final FlagValue EXPERIMENT_FLAG_21 = FlagValue.ofString("EXPERIMENT_FLAG_21", "");

    private ExperimentFlags() {
    }
}
