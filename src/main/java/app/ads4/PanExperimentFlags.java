/*
 * Holds one string flag, keyed gads:pan:experiment_id and read through FlagValue.
 */
package app.ads4;

public final class PanExperimentFlags {
    public static final FlagValue experimentId = FlagValue.ofString("gads:pan:experiment_id", "");
}
