package app.ads4;

/**
 * The ad library's core experiment flags. Reading DEFAULT loads this class, which registers the
 * experiment-id string flag, so zzba.zza().getValues() lists its value (AdInfoBundleProvider reads
 * DEFAULT right before it reads the values).
 */
public final class AdExperimentFlags {
    public static final StringFlag DEFAULT = Flag.registerExperimentId();

    private AdExperimentFlags() {
    }
}
