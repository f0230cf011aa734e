package app.ads4;

import android.content.Context;
import android.os.Handler;

/**
 * Plain stand-in for the media player engine (ExoPlayer's SimpleExoPlayer) as far as its audio
 * focus handling reaches it: the play-when-ready state that focus changes update, and the volume it
 * hands its audio renderers. The renderers and the internal player are not rebuilt, so a volume
 * message reaches no renderer; the last one sent is kept.
 */
public final class SimplePlayer {
    public final AudioFocusController2 controller;
    /** The volume the app set; the focus controller's multiplier scales it. */
    public float baseVolume = 1.0f;
    public boolean playWhenReady;
    /** 1 while playback is held back by a transient focus loss, else 0. */
    public int playbackSuppressionReason;
    /** Why playWhenReady last changed: 1 asked for, 2 lost to audio focus. */
    public int playWhenReadyChangeReason;
    /** The last renderer message: track type, message type and volume. */
    public int volumeTrackType;
    public int volumeMessageType;
    public float appliedVolume = 1.0f;
    /**
     * The stream volume observer, its last reported frame size and the listener dispatcher its
     * changes go to (VolumeObserver reads them); the stand-in builds none of them, so they stay
     * unset until a caller sets them.
     */
    public VolumeObserver volumeObserver;
    public video.FrameSize currentVideoSize;
    public ListenerDispatcher2 dispatcher;
    /** Its analytics collector and the surface it renders to (SurfaceUpdateTask, TaskRunnable3); unset here too. */
    public PlayerEventTracker tracker;
    public Object currentSurface;
    /**
     * The media metadata its listeners are told of (CallbackAdapter kind 4; which object is that
     * kind's target is not shown: this player, a choice); empty until a caller sets it.
     */
    public AudioAttributesHolder2 mediaMetadata = AudioAttributesHolder2.EMPTY;
    /** Read only to start the class (VersionedRunnable); the stand-in counts nothing with it. */
    public static int idCounter;

    public SimplePlayer(Context context, Handler eventHandler) {
        this.controller = new AudioFocusController2(context, eventHandler, new AudioListener(this));
    }

    public final boolean isActive() {
        return this.playWhenReady;
    }

    /**
     * Applies a focus command: -1 (focus lost) stops playing, 0 (transient loss) keeps the wish to
     * play but suppresses it, 1 plays as asked.
     */
    public final void update(int playerCommand, int changeReason, boolean playWhenReady) {
        boolean play = playWhenReady && playerCommand != -1;
        this.playWhenReady = play;
        this.playbackSuppressionReason = play && playerCommand != 1 ? 1 : 0;
        this.playWhenReadyChangeReason = changeReason;
    }

    public final void applyVolume(int trackType, int messageType, float volume) {
        this.volumeTrackType = trackType;
        this.volumeMessageType = messageType;
        this.appliedVolume = volume;
    }
}
