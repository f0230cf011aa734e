package app.ads4;

/**
 * Plain stand-in for the player engine's seek parameters (not rebuilt): the default that the
 * player builder (SdkComponents) starts with.
 */
public final class SeekSettings {
    public static final SeekSettings DEFAULT = new SeekSettings();

    private SeekSettings() {
    }
}
