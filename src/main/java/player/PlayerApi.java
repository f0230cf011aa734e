/*
 * Sets out the player operations the screens use, namely play or pause, whether the player is
 * playing, and which surface it draws on. It also gives a listener whose callbacks all default to
 * doing nothing. Commands and PositionInfo are value types that keep their fields under keys from
 * ConfigKeys.keyFor, so they can be held in a Bundle.
 */
package player;

import android.util.SparseBooleanArray;
import android.view.SurfaceHolder;

import ApiNotifier.ConfigKeys;

import app.ads4.IntSparseSet;

import format.ConfigSection;

import java.util.List;

import captions.CaptionGroup;
import metadata.MetadataEntries;
import tracks.SelectionParameters;
import video.FrameSize;

/** What the screens and the player view use of the player. States: 1 idle, 2 buffering, 3 ready, 4 ended. */
public interface PlayerApi {
    void setPlayWhenReady(boolean playWhenReady);

    /**
     * In PlayerControl this is true only when the state is 3 and playWhenReady is set, so a player
     * that is buffering with play requested reports false.
     */
    boolean isPlaying();

    /** Where the video is drawn (the player view's surface). */
    void setVideoSurfaceHolder(SurfaceHolder holder);

    /** The player's events; each has an empty default. */
    interface Listener {
        /**
         * PlayerControl posts this to the main thread only when the state really changes, because
         * setState returns early when the new state equals the old one.
         */
        default void onPlaybackStateChanged(int playbackState) { }
        /**
         * PlayerControl calls this and onPlayerErrorChanged back to back with the same error; the
         * stop that comes before them has already posted the change to state 1, so listeners see
         * idle first.
         */
        default void onPlayerError(PlaybackError error) { }
        default void onPlayerErrorChanged(PlaybackError error) { }
        /**
         * PlayerControl sends this only together with a state change, and only when isPlaying
         * after the change differs from before it.
         */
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

    /** The commands the player takes now, as a set of ids; kept in a Bundle as a list of ids. */
    final class Commands implements ConfigSection {
        /**
         * Commands takes index 0 from keyFor, just as PositionInfo.KEY_ID does.
         */
        public static final String KEY_IDS = ConfigKeys.keyFor(0);
        /**
         * Wraps an empty SparseBooleanArray, so this shared instance holds no command ids.
         */
        public static final Commands EMPTY = new Commands(new IntSparseSet(new SparseBooleanArray()));

        public final IntSparseSet flags;

        public Commands(IntSparseSet flags) {
            this.flags = flags;
        }
    }

    /** Where playback is: the window and item, the period, the positions (ms) and the ad (group, index; -1 none). */
    final class PositionInfo implements ConfigSection {
        /**
         * The seven keys use indexes 0 through 6 of ConfigKeys.keyFor, in the order they are
         * declared.
         */
        public static final String KEY_ID = ConfigKeys.keyFor(0);
        public static final String KEY_PAYLOAD = ConfigKeys.keyFor(1);
        public static final String KEY_FLAGS = ConfigKeys.keyFor(2);
        public static final String KEY_START = ConfigKeys.keyFor(3);
        public static final String KEY_END = ConfigKeys.keyFor(4);
        public static final String KEY_MIN = ConfigKeys.keyFor(5);
        public static final String KEY_MAX = ConfigKeys.keyFor(6);

        public final Object windowUid;
        public final int mediaItemIndex;
        public final MediaEntry mediaItem;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PositionInfo(Object windowUid, int mediaItemIndex, MediaEntry mediaItem, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }

    /**
     * Has no members, so onEvents gives listeners nothing to read beyond the call itself.
     */
    final class Events {
    }
}
