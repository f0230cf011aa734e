/*
 * Wraps a source so that periods can be created before its timeline is known. Until bind delivers
 * a timeline, createPeriod parks a MaskingMediaPeriod as pending and registers the wrapped source,
 * and mediaPeriodId holds a PlaceholderTimeline under placeholder uids. bind rebuilds that
 * timeline around the real one and records which window and period uid replaced the placeholders.
 * createPeriod and findSource then translate period uids between the placeholder and real forms.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** A {@link PlaybackListener} wrapper that defers some method calls until the timeline is known. */
public final class MaskingSource extends SessionManager {

  public final PlaybackListener mediaSource;
  public final boolean useLazyPrepare;
  public final LongHolder window;
  public final PeriodHolder period;

  /**
   * Current PlaceholderTimeline; bind fills replacedUid with the first window uid and
   * replacementUid with the first period uid of the real timeline.
   */
  public PlaceholderTimeline mediaPeriodId;
  /**
   * The period created before preparation, cleared on release; only one is held, so a second early
   * createPeriod overwrites it.
   */
  @Nullable public MaskingMediaPeriod pendingPeriod;

  public boolean isPrepared;
  public boolean hasPreparedCallback;
  /**
   * Set true at the end of each bind; while true, the unprepared branches of bind keep the
   * previous uids instead of taking new ones.
   */
  public boolean isSeeking;

  /**
   * Creates the masking media source.
   *
   * @param mediaSource The wrapped source.
   * @param useLazyPrepare Whether to defer preparing the wrapped source until a period is created.
   */
  public MaskingSource(PlaybackListener mediaSource, boolean useLazyPrepare) {
    this.mediaSource = mediaSource;
    // With lazy prepare, registration of the wrapped source is left to the first createPeriod.
    if (useLazyPrepare) {
      mediaSource.releaseSource();
    }
    this.useLazyPrepare = useLazyPrepare;
    window = new LongHolder();
    period = new PeriodHolder();
    mediaSource.maybeThrowSourceInfoError();
    AdRequestConfig3 trackGroups = mediaSource.getTrackGroups();
    // Until bind runs, the timeline is built from the wrapped source's track groups and tagged
    // with the placeholder window and period uids.
    mediaPeriodId =
        new PlaceholderTimeline(
            new ConfigTimeline(trackGroups),
            LongHolder.PLACEHOLDER_UID,
            PlaceholderTimeline.PLACEHOLDER_UID);
  }

  @Override
  public final void prepareSourceInternal(@Nullable DataTransferListener mediaTransferListener) {
    this.renderer = mediaTransferListener;
    Looper looper = Looper.myLooper();
    // A looper on the calling thread is required because the Handler created next is bound to it.
    Checks.checkNotNull(looper);
    handler = new Handler(looper, null);
    // Eager mode registers now; hasPreparedCallback keeps createPeriod from registering the source
    // a second time.
    if (!useLazyPrepare) {
      hasPreparedCallback = true;
      register(null, mediaSource);
    }
  }

  @Override
  public final void maybeThrowSourceInfoError() {
    mediaSource.maybeThrowSourceInfoError();
  }

  @Override
  public final void maybeThrowSourceError() {}

  @Override
  public final void releaseSource() {
    mediaSource.releaseSource();
  }

  @Override
  public final void clear() {
    // Resetting both flags lets a later prepare or createPeriod register the source again and
    // treat new periods as pending.
    isPrepared = false;
    hasPreparedCallback = false;
    super.clear();
  }

  @Override
  public final AdRequestConfig3 getTrackGroups() {
    return mediaSource.getTrackGroups();
  }

  @Override
  public final MaskingMediaPeriod createPeriod(
      MediaPeriodId id, ChunkAllocator allocator, long startPositionMs) {
    MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionMs);
    // A masking period is bound to one source; this check expects a fresh period with none set.
    Checks.checkState(mediaPeriod.mediaSource == null);
    mediaPeriod.mediaSource = mediaSource;
    if (isPrepared) {
      Object periodUid = id.periodUid;
      // Maps the placeholder uid to the real first period uid from bind; e.g. with replacementUid
      // "p1", an id carrying PLACEHOLDER_UID is created in the source as "p1", and any other uid
      // passes through unchanged.
      Object unpreparedPeriodId =
          mediaPeriodId.replacementUid != null
                  && periodUid.equals(PlaceholderTimeline.PLACEHOLDER_UID)
              ? mediaPeriodId.replacementUid
              : periodUid;
      MediaPeriodId idInSource = id.copyWithPeriodUid(unpreparedPeriodId);
      mediaPeriod.createPeriod(idInSource);
    } else {
      // Before preparation the period is only stored and is created later in bind, once its real
      // uid and start position are known.
      pendingPeriod = mediaPeriod;
      if (!hasPreparedCallback) {
        hasPreparedCallback = true;
        register(null, mediaSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  public final void releasePeriod(MediaStream mediaPeriod) {
    MaskingMediaPeriod maskingPeriod = (MaskingMediaPeriod) mediaPeriod;
    MediaStream wrappedPeriod = maskingPeriod.mediaPeriod;
    // Only a wrapped period that has already been created is released in the source.
    if (wrappedPeriod != null) {
      maskingPeriod.mediaSource.releaseSourceMedia(wrappedPeriod);
    }
    if (mediaPeriod == pendingPeriod) {
      pendingPeriod = null;
    }
  }

  @Override
  public final MediaPeriodId findSource(
      Object id, MediaPeriodId childPeriodId) {
    Object actualPeriodUid = childPeriodId.periodUid;
    Object replacementUid = mediaPeriodId.replacementUid;
    // Inverse of the mapping in createPeriod: the real first period uid is reported back as
    // PLACEHOLDER_UID, so ids handed out before preparation keep matching.
    Object maskedPeriodUid =
        replacementUid != null && replacementUid.equals(actualPeriodUid)
            ? PlaceholderTimeline.PLACEHOLDER_UID
            : actualPeriodUid;
    return childPeriodId.copyWithPeriodUid(maskedPeriodUid);
  }

  @Override
  public final void bind(
      Object id, PlaybackListener mediaSource, ContextHolder3 timeline) {
    // Stays null unless a pending period has to be created at the end, after refreshSourceInfo.
    MediaPeriodId idForMaskingPeriodPreparation = null;
    // Already prepared: swap in the new timeline, keep the uid mapping and re-clamp the pending
    // period's position.
    if (isPrepared) {
      mediaPeriodId =
          new PlaceholderTimeline(timeline, mediaPeriodId.replacedUid, mediaPeriodId.replacementUid);
      if (pendingPeriod != null) {
        updateUnpreparedPeriod(pendingPeriod.preparePositionUs);
      }
    } else if (timeline.isEmpty()) {
      // An empty timeline has no window to read, so only the uids are chosen: the previous ones
      // once isSeeking is set, otherwise the placeholders.
      mediaPeriodId =
          isSeeking
              ? new PlaceholderTimeline(
                  timeline, mediaPeriodId.replacedUid, mediaPeriodId.replacementUid)
              : new PlaceholderTimeline(
                  timeline, LongHolder.PLACEHOLDER_UID, PlaceholderTimeline.PLACEHOLDER_UID);
    } else {
      // Determine first period and map the default position to the start of this period.
      timeline.getWindow(0, window, 0);
      Object windowUid = window.uid;
      long defaultPositionProjectionUs;
      // With a pending period, its default position is projected, and the shared window and period
      // holders are refilled from the previous timeline; windowUid was saved before that.
      if (pendingPeriod != null) {
        defaultPositionProjectionUs = pendingPeriod.defaultPositionUs;
        this.mediaPeriodId.getPeriodByUid(pendingPeriod.mediaPeriodId.periodUid, period);
        this.mediaPeriodId.getWindow(0, window, 0);
      } else {
        defaultPositionProjectionUs = 0L;
      }
      // Yields the first period's uid and the start position inside it, which becomes the pending
      // period's prepare position.
      Pair startingPeriodPositionUs =
          timeline.getPeriodPositionUs(window, period, 0, defaultPositionProjectionUs);
      Object periodUid = startingPeriodPositionUs.first;
      long startingPosition = (Long) startingPeriodPositionUs.second;
      mediaPeriodId =
          isSeeking
              ? new PlaceholderTimeline(
                  timeline, mediaPeriodId.replacedUid, mediaPeriodId.replacementUid)
              : new PlaceholderTimeline(timeline, windowUid, periodUid);
      // The pending period gets the new position and an unmasked id here, but it is created only
      // after refreshSourceInfo below.
      if (pendingPeriod != null) {
        updateUnpreparedPeriod(startingPosition);
        MediaPeriodId pendingId = pendingPeriod.mediaPeriodId;
        Object idPeriodUid = pendingId.periodUid;
        // If the masked periodUid was returned by the source as the first period, unmask it now.
        if (this.mediaPeriodId.replacementUid != null
            && idPeriodUid.equals(PlaceholderTimeline.PLACEHOLDER_UID)) {
          idPeriodUid = this.mediaPeriodId.replacementUid;
        }
        idForMaskingPeriodPreparation = pendingId.copyWithPeriodUid(idPeriodUid);
      }
    }
    // Both flags are set on every bind, so any later bind takes the isPrepared branch.
    isPrepared = true;
    isSeeking = true;
    // The refreshed timeline is passed on before the pending period is created from it.
    refreshSourceInfo(mediaPeriodId);
    if (idForMaskingPeriodPreparation != null) {
      pendingPeriod.createPeriod(idForMaskingPeriodPreparation);
    }
  }

  @Override
  public final void onItem(int eventType, Object id) {}

  @Override
  public final void onTimestamp(long mediaTimeMs, Object id) {}

  // Internal methods.

  @RequiresNonNull("unpreparedMaskingMediaPeriod")
  public final void updateUnpreparedPeriod(long newPositionUs) {
    // Needs a non-null pending period and keeps its position below the period's known duration.
    // E.g. duration 5000000 and position 7000000 give 4999999, and duration 0 gives 0 through max.
    // An unset duration keeps the position, and a period missing from the timeline keeps the old
    // value.
    MaskingMediaPeriod maskingPeriod = pendingPeriod;
    Object id = maskingPeriod.mediaPeriodId.periodUid;
    int periodIndex = mediaPeriodId.getIndexOfPeriod(id);
    if (periodIndex == -1) {
      return; // The period is not in the current timeline.
    }
    long maskingPeriodDurationUs = mediaPeriodId.getPeriod(periodIndex, period, false).durationUs;
    if (maskingPeriodDurationUs != -9223372036854775807L) {
      // Ensure masking period position is smaller than duration.
      if (newPositionUs >= maskingPeriodDurationUs) {
        newPositionUs = Math.max(0, maskingPeriodDurationUs - 1);
      }
    }
    maskingPeriod.preparePositionUs = newPositionUs;
  }
}
