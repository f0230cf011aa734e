package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain stand-in for the ad library's basic (MediaPlayer) video player view (not rebuilt): it keeps
 * its host, config and mute flags and plays nothing (see PlayerViewStandIn).
 */
public final class BasicPlayerView extends PlayerViewStandIn {
    public final ConfigTarget host;
    public final PlayerConfig config;
    /** The host's option the view was built with (VideoOptions.isEnabled()). */
    public final boolean optionEnabled;

    public BasicPlayerView(Context context, ConfigTarget host, PlayerConfig config, @Nullable Integer playerId, boolean muted, boolean optionEnabled) {
        super(context, playerId, muted);
        this.host = host;
        this.config = config;
        this.optionEnabled = optionEnabled;
    }

    /** Chosen: the stand-in's own class name (the watermark shows it; the SDK's name is not shown). */
    @Override
    public String getPlayerName() {
        return "BasicPlayerView";
    }
}
