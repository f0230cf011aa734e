package app.ads4;

/**
 * The ad web view as an ad video view's host sees it: it receives the view's "onVideoEvent" maps
 * (logEventWithParams), gives the activity whose window keeps the screen on, and the values the
 * view hands to its player.
 */
public interface ConfigTarget extends EventLogger2, AdContextProvider {
    VideoSettingsHolder zzm();

    ExtraInfo zzp();

    /** The ad's identifier, handed to the player's config. */
    String getIdentifier();

    AdEventTracker zzn();

    /** Whether the basic player starts muted is read from these options. */
    VideoOptions getOptions();
}
