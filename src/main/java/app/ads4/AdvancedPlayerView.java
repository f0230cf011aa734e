package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain stand-in for the ad library's advanced (ExoPlayer) video player view (not rebuilt): it
 * keeps its settings, host and config and plays nothing (see PlayerViewStandIn).
 */
public final class AdvancedPlayerView extends PlayerViewStandIn {
    public final PlayerSettings settings;
    public final ConfigTarget host;
    public final PlayerConfig config;

    public AdvancedPlayerView(Context context, PlayerSettings settings, ConfigTarget host, PlayerConfig config, @Nullable Integer playerId, boolean muted) {
        super(context, playerId, muted);
        this.settings = settings;
        this.host = host;
        this.config = config;
    }

    /** Chosen: the stand-in's own class name (the watermark shows it; the SDK's name is not shown). */
    @Override
    public String getPlayerName() {
        return "AdvancedPlayerView";
    }
}
