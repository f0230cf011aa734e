/*
 * Listener for player changes, with one method per kind of change, covering playback state and
 * errors, tracks, sizes, volume and metadata. Every method is abstract, so an implementer must
 * supply them all.
 */
package app.ads4;

import androidx.annotation.Nullable;

public interface PlayerEventListener {
    void onAudioAttributesChanged(AudioAttributesHolder2 audioAttributesHolder2);

    void onAvailableCommandsChanged(int command, boolean available);

    void onDeviceInfoChanged(PlaybackParameters playbackParameters);

    void onDeviceVolumeChanged(int volume, boolean muted);

    /**
     * The error passed here may be null, while onPlayerError below receives a non-annotated one.
     */
    void onPlayerErrorChanged(@Nullable player.PlaybackError exoPlaybackException);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(@Nullable AdRequestConfig3 adRequestConfig3, int reason);

    void onMediaMetadataChanged(AudioAttributesHolder2 mediaMetadata);

    /**
     * Deprecated, like onSeekProcessed, yet both must still be implemented.
     */
    @Deprecated
    void onPlayWhenReadyChanged(int state, boolean playWhenReady);

    void onPlaybackParametersChanged(ViewportSpec viewportSpec);

    void onPlayerError(player.PlaybackError exoPlaybackException);

    /**
     * Receives the reason together with the positions before and after the jump.
     */
    void onPositionDiscontinuityInfo(int reason, CacheKey3 oldPosition, CacheKey3 newPosition);

    void onPlaybackStateChanged(int state);

    void onRepeatModeChanged(int repeatMode);

    @Deprecated
    void onSeekProcessed();

    void onShuffleModeChanged(int mode);

    void onSkipSilenceChanged(boolean enabled);

    void onSurfaceSizeChanged(int width, int height);

    void onTracksChanged(CompositeSequence trackGroupArray);

    void onVideoSizeChanged(video.FrameSize videoSizeHolder);

    void onVolumeChanged(float volume);
}
