package app.ads4;

import android.content.Context;

/** What an ad video view gives its player: the context, the host's values and its two loggers. */
public final class PlayerConfig {
    public final Context context;
    public final ExtraInfo extraInfo;
    public final String videoUrl;
    public final AdEventLogger adLogger;
    public final AdEventTracker tracker;

    public PlayerConfig(Context context, ExtraInfo extraInfo, String videoUrl, AdEventLogger adLogger, AdEventTracker tracker) {
        this.context = context;
        this.extraInfo = extraInfo;
        this.videoUrl = videoUrl;
        this.adLogger = adLogger;
        this.tracker = tracker;
    }
}
