package app.ads4;

/** What an ad video view's host holds for its video (its settings, read as zza). */
public final class VideoSettingsHolder {
    public VideoSettings zza;
}
