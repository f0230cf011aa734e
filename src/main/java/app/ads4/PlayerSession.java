/*
 * Single-item media source that publishes a fixed timeline built from its position, playWhenReady
 * and paused values. It also creates PlaybackState2 periods around the item's URI and a fresh
 * loader from loadControl. prepareSource stores the transfer observer and publishes the first
 * timeline. setTimeline republishes only when a value changes or the dirty flag is still set.
 * dirtyFlag starts true, so timelines are wrapped in MarkedTimeline until the first setTimeline
 * call clears it. releasePeriod tears down a period's queues, loader task, executor and handler
 * callbacks.
 */
package app.ads4;

import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerSession extends MediaSourceBase {
  public final AdRequestConfig3 mediaItem;
  public final UriListRequest bandwidthMeter;
  public final ResultSource loadControl;
  public final CallbackAdapter rendererFactory;
  public final DefaultsHolder eventDispatcher;
  /**
   * Holds the constructor's loadErrorHandlingPolicy value and is handed to every period created.
   */
  public final int repeatMode;
  @Nullable
  public TransferObserver mediaSource;
  /**
   * True until the first setTimeline call; while it is set, published timelines are wrapped in
   * MarkedTimeline and setTimeline never skips publishing.
   */
  public boolean dirtyFlag;
  /**
   * Starts at the unset marker that setTimeline treats as "keep the current position".
   */
  public long positionUs;
  public boolean playWhenReady;
  public boolean paused;

  public PlayerSession(AdRequestConfig3 mediaItem, ResultSource loadControl, CallbackAdapter rendererFactory, KeysetManagerImpl drmSessionManagerProvider, int loadErrorHandlingPolicy) {
    UriListRequest bandwidthMeter = mediaItem.mediationConfig;
    // Calling getClass on the config throws NullPointerException right away if the item has no
    // mediationConfig.
    bandwidthMeter.getClass();
    this.bandwidthMeter = bandwidthMeter;
    this.mediaItem = mediaItem;
    this.loadControl = loadControl;
    this.rendererFactory = rendererFactory;
    // Every session shares the one DefaultConfig from DefaultsHolder.
    this.eventDispatcher = DefaultsHolder.DEFAULT_CONFIG;
    this.repeatMode = loadErrorHandlingPolicy;
    this.dirtyFlag = true;
    this.positionUs = -9223372036854775807L;
  }

  @Override
  public final MediaStream createPeriod(PeriodId id, ChunkAllocator allocator, long startPositionUs) {
    // Each period gets its own new loader; the stored observer is attached only if prepareSource
    // has already supplied a non-null one.
    DataLoader loader = loadControl.fetch();
    TransferObserver mediaSource = this.mediaSource;
    if (mediaSource != null) {
      loader.attach(mediaSource);
    }
    Object state = PlaybackState2.DEFAULT;
    Uri uri = bandwidthMeter.uri;
    CallbackAdapter rendererFactory = this.rendererFactory;
    Preconditions.checkNotNull(attachedPlayer);
    ExtractorSet target = (ExtractorSet) rendererFactory.target;
    ExtractorSource source = new ExtractorSource(target);
    DefaultsHolder eventDispatcher = this.eventDispatcher;
    CopyOnWriteArrayList listeners = mediaSourceEvents.listeners;
    MediaSourceEventInfo eventInfo = new MediaSourceEventInfo(listeners, 0, id);
    CopyOnWriteArrayList otherListeners = this.dispatchEvents.listeners;
    DispatchInfo dispatchInfo = new DispatchInfo(otherListeners, 0, id);
    bandwidthMeter.getClass();
    int repeatMode = this.repeatMode;
    return new PlaybackState2(uri, loader, source, eventDispatcher, eventInfo, dispatchInfo, this, allocator, repeatMode);
  }

  @Override
  public final void releasePeriod(MediaStream mediaPeriod) {
    // The cast assumes the period was produced by createPeriod.
    PlaybackState2 playbackState = (PlaybackState2) mediaPeriod;
    // Queues are released only for a prepared period, and each queue's resource and owner are
    // cleared afterwards.
    if (playbackState.prepared) {
      for (QueueItem item : playbackState.queues) {
        item.release();
        if (item.resource != null) {
          item.resource = null;
          item.resourceOwner = null;
        }
      }
    }
    LoaderHolder holder = playbackState.loader;
    LoadTask releaser = holder.currentTask;
    // Order matters here: any running load is cancelled first, then a final SwitchRunnable is
    // submitted, and only then is the executor shut down.
    if (releaser != null) {
      releaser.cancel(true);
    }
    holder.executor.execute(new SwitchRunnable(playbackState, 6));
    holder.executor.shutdown();
    // Removing all pending messages and clearing the callback stops the released period from
    // reporting anything further.
    playbackState.handler.removeCallbacksAndMessages(null);
    playbackState.callback = null;
    playbackState.released = true;
  }

  public final void updateTimeline() {
    Object placeholder = FixedTimeline.PLACEHOLDER;
    long positionUs = this.positionUs;
    boolean playWhenReady = this.playWhenReady;
    boolean paused = this.paused;
    AdRequestConfig3 mediaItem = this.mediaItem;
    // The item's signals are attached to the timeline only while paused; otherwise null is passed.
    TimestampValue timestamp = paused ? mediaItem.signals : null;
    FixedTimeline timeline = new FixedTimeline(positionUs, positionUs, playWhenReady, mediaItem, timestamp);
    publishTimeline(dirtyFlag ? new MarkedTimeline(timeline) : timeline);
  }

  @Override
  public final AdRequestConfig3 getMediaItem() {
    return this.mediaItem;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public final void prepareSource(@Nullable TransferObserver mediaSource) {
    this.mediaSource = mediaSource;
    // Calling getClass on myLooper throws NullPointerException on a thread without a Looper, so
    // preparation must run on a looper thread.
    Looper.myLooper().getClass();
    Preconditions.checkNotNull(this.attachedPlayer);
    updateTimeline();
  }

  @Override
  public final void releaseSource() {
  }

  public final void setTimeline(long positionUs, boolean playWhenReady, boolean paused) {
    // -9223372036854775807L marks an unset position
    if (positionUs == -9223372036854775807L) {
      // An unset position keeps the stored one. For example, with 5000 stored, passing the unset
      // marker keeps 5000 and only the two flags can change.
      positionUs = this.positionUs;
    }
    // Skips publishing when nothing changed, but never while dirtyFlag is set, so the first call
    // always publishes.
    if (!dirtyFlag && this.positionUs == positionUs && this.playWhenReady == playWhenReady && this.paused == paused) {
      return;
    }
    this.positionUs = positionUs;
    this.playWhenReady = playWhenReady;
    this.paused = paused;
    // Cleared before updateTimeline, so this timeline and all later ones are published without the
    // MarkedTimeline wrapper.
    dirtyFlag = false;
    updateTimeline();
  }
}
