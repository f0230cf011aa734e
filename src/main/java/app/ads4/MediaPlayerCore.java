/*
 * Player front end that sets up its initial state and then builds a PlayerInternal that shares its
 * event handler. The constructor sets playWhenReady to false, the playback state to 1, the
 * timeline to empty, the scale to unit and the playback info to (0, 0). It then passes the
 * renderers, track chooser and buffer policy to PlayerInternal together with these values.
 */
package app.ads4;

import android.annotation.SuppressLint;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaPlayerCore implements PlayerControl {
    public final SelectionArray emptySelections;
    public ContextHolder3 timeline;
    public final PeriodHolder periodInfo;
    public RequestConfig playbackInfo;
    public final PlayerInternal internalPlayer;
    /**
     * A copy-on-write set, so iterating over it is not disturbed by listeners added or removed at
     * the same time.
     */
    public final CopyOnWriteArraySet listeners;
    public final LongHolder windowInfo;
    public ScaleFactor scaleFactor;
    public final SampleSource[] renderers;

    public boolean playWhenReady;
    public final TrackChooser trackChooser;

    public final PlayerEventHandler eventHandler;

    public boolean isLoading;

    public int playbackState;

    public Object manifest;

    public int pendingOperationCount;

    public int maskingWindowIndex;

    public long maskingPositionMs;

    @SuppressLint({"HandlerLeak"})
    public MediaPlayerCore(SampleSource[] renderers, TrackChooserImpl trackChooser, PlayerController bufferPolicy) {
        int sdkInt = Util.SDK_INT;
        this.renderers = (SampleSource[]) renderers;
        this.trackChooser = trackChooser;
        this.playWhenReady = false;
        this.playbackState = 1;
        this.listeners = new CopyOnWriteArraySet();
        this.emptySelections = new SelectionArray(new TrackSelectionBase[2]);
        this.timeline = ContextHolder3.EMPTY;
        this.windowInfo = new LongHolder();
        this.periodInfo = new PeriodHolder();
        TrackGroupList emptyGroups = TrackGroupList.EMPTY;
        this.scaleFactor = ScaleFactor.UNIT;
        // Events go to the calling thread's Looper when that thread has one, and otherwise to the
        // main thread's Looper.
        Looper myLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new PlayerEventHandler(this, myLooper);
        this.playbackInfo = new RequestConfig(0, 0);
        // Built last because it needs the finished event handler, the playback info and this
        // player; it receives the current playWhenReady value, false.
        this.internalPlayer = new PlayerInternal(renderers, trackChooser, bufferPolicy, this.playWhenReady, this.eventHandler, this.playbackInfo, this);
    }
}
