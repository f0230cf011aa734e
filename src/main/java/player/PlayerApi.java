package player;

import android.view.SurfaceHolder;

import java.util.List;

import captions.CaptionGroup;
import metadata.MetadataEntries;
import tracks.SelectionParameters;
import video.FrameSize;

/** What the screens and the player view use of the player. States: 1 idle, 2 buffering, 3 ready, 4 ended. */
public interface PlayerApi {
    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    /** Where the video is drawn (the player view's surface). */
    void setVideoSurfaceHolder(SurfaceHolder holder);

    /** The player's events; each has an empty default. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) { }
        default void onPlayerError(PlaybackError error) { }
        default void onPlayerErrorChanged(PlaybackError error) { }
        default void onIsPlayingChanged(boolean isPlaying) { }
        default void onDeviceDetailsChanged(DeviceDetails deviceDetails) { }
        default void onSelectionParametersChanged(SelectionParameters parameters) { }
        default void onIsLoadingChanged(boolean isLoading) { }
        default void onMediaEntryTransition(MediaEntry mediaItem, int reason) { }
        default void onFrameSizeChanged(FrameSize frameSize) { }
        default void onRenderedFirstFrame() { }
        default void onSeekProcessed() { }
        default void onRepeatModeChanged(int repeatMode) { }
        default void onAvailableCommandsChanged(Commands playerCommands) { }
        default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) { }
        default void onDeviceVolumeChanged(int volume, boolean muted) { }
        default void onPlayerStateChanged(int playbackState, boolean playWhenReady) { }
        default void onPlaybackSuppressionReasonChanged(int reason) { }
        default void onMediaDetailsChanged(MediaDetails mediaDetails) { }
        default void onAudioSessionIdChanged(int audioSessionId) { }
        default void onMetadata(MetadataEntries metadata) { }
        default void onTrackInfoChanged(TrackInfo trackInfo) { }
        default void onCues(List cues) { }
        default void onPlaybackSettingsChanged(PlaybackSettings playbackSettings) { }
        default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) { }
        default void onCaptionGroupChanged(CaptionGroup captionGroup) { }
        default void onEvents(Events events) { }
        default void onSeekBackIncrementChanged() { }
        default void onSeekForwardIncrementChanged() { }
        default void onVolumeChanged(float volume) { }
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }
        default void onSurfaceSizeChanged(int width, int height) { }
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) { }
    }

    final class Commands {
    }

    final class PositionInfo {
    }

    final class Events {
    }
}
