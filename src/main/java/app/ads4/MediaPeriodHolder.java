/*
 * Holds one media period together with its renderer time offset, track selection and per-slot
 * sample streams. The constructor registers the period with the shared MediaSourceList, creating
 * it at the segment start and clipping it when an end time is set. advance then selects tracks,
 * reads the streams again and shifts the renderer offset by however far the start moved, and
 * release returns the period to the list. Holders link through next, and the track-group walk runs
 * only on the holder with no next. There are always two renderer slots.
 */
package app.ads4;

import android.util.Pair;

import androidx.annotation.Nullable;

public final class MediaPeriodHolder {
    public final MediaStream mediaPeriod;
    public final Object uid;
    public final MediaSourceList mediaSourceList;
    public final SampleStream[] sampleStreams;
    public final boolean[] streamResets;
    /**
     * Segment timing; advance replaces it with a copy that has the adjusted start.
     */
    public TimedSegment info;
    /**
     * Set by readStreams when at least one slot received a stream; getBufferedPositionUs asks the
     * period for its read position only while this is set.
     */
    public boolean prepared;
    /**
     * Set by advance; until then getBufferedPositionUs just returns the segment start.
     */
    public boolean isReady;
    public boolean hasEnabledTracks;
    /**
     * advance shifts this by the change in start; getStartPositionUs returns it as is, and
     * getEndPositionUs adds it to the segment start.
     */
    public long rendererPositionOffsetUs;
    public CompositeSequence timeSource;
    public final SampleSource[] sampleSources;
    public final TrackSelector trackSelector;
    public MultiSlotState trackGroupInfo;
    @Nullable
    public MediaPeriodHolder next;

    public MediaPeriodHolder(SampleSource[] sampleSources, long rendererPositionOffsetUs, TrackSelector trackSelector, ChunkAllocator allocator, MediaSourceList mediaSourceList, TimedSegment info, MultiSlotState trackGroupInfo2) {
        this.sampleSources = sampleSources;
        this.rendererPositionOffsetUs = rendererPositionOffsetUs;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        MediaPeriodId mediaSource = (MediaPeriodId) info.source;
        this.uid = mediaSource.periodUid;
        this.info = info;
        this.timeSource = CompositeSequence.EMPTY;
        this.trackGroupInfo = trackGroupInfo2;
        // Two slots only: sampleSources is read at indexes 0 and 1 in several loops, so it needs
        // at least two entries.
        this.sampleStreams = new SampleStream[2];
        this.streamResets = new boolean[2];
        long positionUs = info.startMillis;
        long endUs = info.durationMillis;
        MediaSourceList mediaSourceList2 = this.mediaSourceList;
        // These getClass calls, here and below, only force a NullPointerException on null.
        mediaSourceList2.getClass();
        // periodUid must be a Pair: first looks up the child holder, and second becomes the period
        // id inside that child.
        Pair periodPair = (Pair) mediaSource.periodUid;
        Object periodUid = periodPair.first;
        MediaPeriodId mediaPeriodId = mediaSource.copyWithPeriodUid(periodPair.second);
        SyncAdapter holder = (SyncAdapter) mediaSourceList2.periodToHolder.get(periodUid);
        // Throws at once if no holder is registered for the first component.
        holder.getClass();
        mediaSourceList2.enabledHolders.add(holder);
        ChildSourceEntry mediaSourceCaller = (ChildSourceEntry) mediaSourceList2.holderToCallbacks.get(holder);
        if (mediaSourceCaller != null) {
            // A source the list disabled is enabled again for its caller (ExoPlayer's MediaSourceList, library lookup).
            mediaSourceCaller.source.enableSource(mediaSourceCaller.caller);
        }
        holder.listeners.add(mediaPeriodId);
        MaskingMediaPeriod mediaPeriod = holder.session.createPeriod(mediaPeriodId, allocator, positionUs);
        // Maps the unwrapped period back to its holder, the same object release passes to
        // releasePeriod.
        mediaSourceList2.idToHolder.put(mediaPeriod, holder);
        mediaSourceList2.releaseIdle();
        // A set end time wraps the period in ClippingMediaPeriod; release unwraps it again before
        // handing it back. The long constant marks an unset end.
        this.mediaPeriod = endUs != -9223372036854775807L ? new ClippingMediaPeriod(mediaPeriod, endUs) : mediaPeriod;
    }

    public final void advance(float playbackSpeed, Timeline timeline) throws ExoPlaybackException {
        isReady = true;
        CompositeSequence trackGroups = timeSource = mediaPeriod.getTrackGroup();
        MultiSlotState selectorResult = trackSelector.getTrackGroups(sampleSources, trackGroups);
        for (RelayHolder entry : selectorResult.states) {
        }
        TimedSegment timedSegment = this.info;
        long startPositionUs = timedSegment.startMillis;
        long endPositionUs = timedSegment.offsetMillis;
        // A start at or past a set end is pulled back to one unit before the end, but not below 0;
        // for example start 5000 and end 5000 give 4999.
        if (endPositionUs != -9223372036854775807L && startPositionUs >= endPositionUs) {
            startPositionUs = Math.max(0L, endPositionUs + -1);
        }
        // Recreation is not forced, and the reset flags go into a scratch array that is then
        // thrown away.
        long newStartPositionUs = readStreams(selectorResult, startPositionUs, false, new boolean[2]);
        long j = this.rendererPositionOffsetUs;
        TimedSegment timedSegment2 = this.info;
        // The offset moves by the change in start. With offset 1000, start 0 and readStreams
        // returning 200, the result is (0 - 200) + 1000 = 800.
        this.rendererPositionOffsetUs = (timedSegment2.startMillis - newStartPositionUs) + j;
        this.info = timedSegment2.withStart(newStartPositionUs);
    }

    /**
     * The track-group walk runs before the period is handed back. A RuntimeException from
     * releasing is logged as a warning and not rethrown.
     */
    public final void release() {
        updateTrackGroups();
        MediaSourceList mediaSourceList = this.mediaSourceList;
        MediaStream mediaSource = this.mediaPeriod;
        try {
            if (mediaSource instanceof ClippingMediaPeriod) {
                mediaSourceList.releasePeriod(((ClippingMediaPeriod) mediaSource).inner);
            } else {
                mediaSourceList.releasePeriod(mediaSource);
            }
        } catch (RuntimeException e) {
            Log2.logWarning("Period release failed.", e);
        }
    }

    /**
     * After advance, when streams are unprepared or the period reports Long.MIN_VALUE, this falls
     * back to info.offsetMillis.
     */
    public final long getBufferedPositionUs() {
        if (!isReady) {
            return info.startMillis;
        }
        long bufferedPositionUs = prepared ? mediaPeriod.getReadPosition() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? info.offsetMillis : bufferedPositionUs;
    }

    /**
     * Marks which slots can keep their streams, installs the new selection, lets the period
     * rebuild its streams, then checks that each slot agrees with the selection. Returns the
     * position the period settled on.
     */
    public final long readStreams(MultiSlotState trackGroupInfo2, long positionUs, boolean forceRecreate, boolean[] streamResetFlags) {
        int i3 = 0;
        while (true) {
            int size = trackGroupInfo2.size;
            boolean unchanged = true;
            if (i3 >= size) {
                break;
            }
            boolean[] resets = this.streamResets;
            // A slot keeps its stream, with streamResets true, only when recreation is not forced
            // and the new selection matches the old one at that index. size must not go above two.
            if (forceRecreate || !trackGroupInfo2.matchesAt(this.trackGroupInfo, i3)) {
                unchanged = false;
            }
            resets[i3] = unchanged;
            i3++;
        }
        int i = 0;
        while (true) {
            if (i >= 2) {
                break;
            }
            sampleSources[i].getClass();
            i++;
        }
        // The walk sees the outgoing selection, because it runs before trackGroupInfo is replaced.
        updateTrackGroups();
        trackGroupInfo = trackGroupInfo2;
        if (next == null) {
            int i5 = 0;
            while (true) {
                MultiSlotState trackGroupInfo3 = trackGroupInfo;
                if (i5 >= trackGroupInfo3.size) {
                    break;
                }
                trackGroupInfo3.hasEntry(i5);
                RelayHolder entry = trackGroupInfo.states[i5];
                i5++;
            }
        }
        long newPositionUs = mediaPeriod.readStreams(trackGroupInfo2.states, streamResets, sampleStreams, streamResetFlags, positionUs);
        int i6 = 0;
        while (true) {
            if (i6 >= 2) {
                break;
            }
            sampleSources[i6].getClass();
            i6++;
        }
        // prepared is worked out again from scratch: it ends up true if any slot got a stream.
        prepared = false;
        int i7 = 0;
        while (true) {
            if (i7 >= 2) {
                return newPositionUs;
            }
            if (sampleStreams[i7] != null) {
                // A slot with a stream must have a selection entry, and a slot without one must
                // have a null entry; checkState fails otherwise.
                Checks.checkState(trackGroupInfo2.hasEntry(i7));
                sampleSources[i7].getClass();
                prepared = true;
            } else {
                Checks.checkState(trackGroupInfo2.states[i7] == null);
            }
            i7++;
        }
    }

    /**
     * Only the holder with no next walks its selection entries.
     */
    public final void updateTrackGroups() {
        if (next == null) {
            int i = 0;
            while (true) {
                MultiSlotState trackGroupInfo2 = trackGroupInfo;
                if (i >= trackGroupInfo2.size) {
                    return;
                }
                trackGroupInfo2.hasEntry(i);
                RelayHolder entry = trackGroupInfo.states[i];
                i++;
            }
        }
    }

    public final MultiSlotState getTrackGroups() {
        return trackGroupInfo;
    }

    public final long getStartPositionUs() {
        return rendererPositionOffsetUs;
    }

    public final long getEndPositionUs() {
        return info.startMillis + rendererPositionOffsetUs;
    }

    @Nullable
    public final MediaPeriodHolder getNext() {
        return next;
    }
}
