/*
 * Plays one media period from a single URI: startLoading hands a Loadable to a LoaderTask,
 * extracted samples land in per-key StreamBuffer queues, and SampleStreamImpl readers are made by
 * selectTracks. positionUs doubles as the pending-reset marker that seekToPosition sets and
 * startLoading consumes, and trackEnabled, trackAvailable and the queue order in sampleQueues
 * share one index space. prepare must run first, and it needs a thread with a Looper because
 * startLoading does.
 */
package app.ads4;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

import sync.OpenCondition;

public final class SampleStreamPeriod implements MediaPeriod, SequenceableLoader, StreamListener {
    public ListenerRegistry3 callback;
    public int enabledTrackCount;

    public SeekMap3 seekMap;
    public long firstSampleTimeUs;
    public long lastSeekPositionUs;
    public boolean loadingFinished;
    public CompositeSequence trackGroups;
    public boolean isPrepared;
    public boolean isDynamic;
    /**
     * Read by getBufferedPositionUs only when usePreferredMax is set, indexed like
     * sampleQueues.valueAt.
     */
    public boolean[] trackAvailable;
    /**
     * Indexed by the SampleStreamImpl index, which is also the position of the queue in
     * sampleQueues, so both must stay in the same order.
     */
    public boolean[] trackEnabled;
    public boolean usePreferredMax;
    public long durationUs;
    public int totalBufferedCount;
    public boolean released;

    public final int priority;
    public final SparseArray sampleQueues;
    public final MediaSource dataSourceFactory;
    public final Marker7 eventListener;
    public final ResultListener eventDispatcher;
    public final BlockPool allocator;
    public final OpenCondition conditionVariable;
    public final TaskRunnable2 seekTask;
    public final TaskRunnable4 retryTask;
    public final Handler handler;
    public final Uri uri;
    public final ExtractorSelector trackSelector;
    public final LoaderHolder loader;

    public boolean prepared;
    /**
     * Holds the position of a pending reset, or the sentinel set in the constructor when none is
     * pending; isPendingReset compares against that sentinel.
     */
    public long positionUs;
    public final Handler eventHandler;

    public final long targetBufferBytes;
    public boolean seekPending;

    public SampleStreamPeriod(final Uri uri, final MediaSource dataSourceFactory, final Extractor[] extractors, final int priority,
                        final Handler eventHandler, final Marker7 eventListener,
                       final ResultListener eventDispatcher, final BlockPool allocator,
                       final int n) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.priority = priority;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.targetBufferBytes = n;
        this.loader = new LoaderHolder();
        this.trackSelector = new ExtractorSelector(extractors, this);
        this.conditionVariable = new OpenCondition();
        this.seekTask = new TaskRunnable2(this, 0);
        this.retryTask = new TaskRunnable4(this, 1);
        this.handler = new Handler();
        // Starts with no pending reset; firstSampleTimeUs stays -1 until the first completed load
        // fills it.
        this.positionUs = -9223372036854775807L;
        this.sampleQueues = new SparseArray();
        this.firstSampleTimeUs = -1L;
    }

    @Override
    public final long seekToPosition(long lastSeekPositionUs) {
        // A non-seekable map forces every seek to the start, so a request for 5000000 returns 0.
        boolean pendingReset = this.seekMap.isSeekable();
        if (true != pendingReset) {
            lastSeekPositionUs = 0L;
        }
        this.lastSeekPositionUs = lastSeekPositionUs;

        final int len = sampleQueues.size();
        // With a reset already pending there is nothing to skip within, so the loop goes straight
        // to the restart branch.
        boolean n = !isPendingReset();
        int i = 0;

        // A pending reset or any failed skip in an enabled queue restarts loading from the new position.
        while (true) {
            if (!n) {
                this.positionUs = lastSeekPositionUs;
                this.loadingFinished = false;

                // An active load is cancelled instead of closing the queues directly; with no load
                // running, each queue is closed with its enabled flag.
                final Object loaderTask = this.loader.currentTask;
                if (loaderTask != null) {
                    ((LoaderTask) loaderTask).cancel(false);
                } else {
                    for (int j = 0; j < len; ++j) {
                        ((StreamBuffer) sampleQueues.valueAt(j)).close(trackEnabled[j]);
                    }
                }
                break;
            }
            if (i >= len) {
                break;
            }
            if (trackEnabled[i]) {
                // A false result from any enabled queue makes the next iteration restart loading,
                // even after the last queue, because the restart test runs before the bounds test.
                n = ((StreamBuffer) sampleQueues.valueAt(i)).trySkipTo(lastSeekPositionUs, false);
            }
            i++;
        }

        // A seek made here is not reported again by readDiscontinuity.
        seekPending = false;
        return lastSeekPositionUs;
    }

    /**
     * Creates a queue lazily on first use of a key and registers this period as its listener, so
     * later calls with the same key share that queue.
     */
    public final StreamBuffer getOrCreateSampleQueue(final int key) {
        StreamBuffer v = (StreamBuffer) sampleQueues.get(key);
        if (v == null) {
            v = new StreamBuffer(allocator);
            v.listener = this;
            sampleQueues.put(key, v);
        }

        return v;
    }


    public final void onChunkLoadCompleted(final Loadable loadable, final boolean n) {

        // Only the first completed load sets the start time; later loads leave it unchanged.
        if (this.firstSampleTimeUs == -1L) {
            this.firstSampleTimeUs = loadable.loadStartTimeUs;
        }

        // When the flag is false and some track is enabled, every queue is closed and the callback
        // is told through setErrorCallback.
        if (!n) {
            if (enabledTrackCount > 0) {
                final int len = sampleQueues.size();

                for (int i = 0; i < len; ++i) {
                    ((StreamBuffer) sampleQueues.valueAt(i)).close(trackEnabled[i]);
                }

                callback.setErrorCallback(this);
            }
        }
    }

    @Override
    public final long selectTracks(final TrackSelectionBase[] tracksBase, final boolean[] nArray, final SampleStreamImpl[] sampleStreams, final boolean[] rstStates, long positionUs) {
        // Requires isDynamic to be set before any selection is made.
        Checks.checkState(isDynamic);
        boolean seeked = false;
        for (int trackIdx = 0; trackIdx < tracksBase.length; ++trackIdx) {
            final SampleStreamImpl stream = sampleStreams[trackIdx];
            // A stream is dropped when its slot no longer has a selection or its flag in nArray is
            // false.
            if (stream != null && (tracksBase[trackIdx] == null || !nArray[trackIdx])) {

                final int index = stream.index;
                Checks.checkState(trackEnabled[index]);
                --enabledTrackCount;
                trackEnabled[index] = false;
                final StreamBuffer streamBuffer = (StreamBuffer) sampleQueues.valueAt(index);
                // The queue is released only when the writer count was 0 before it is swapped to
                // 2.
                if (streamBuffer.writers.getAndSet(2) == 0) {
                    streamBuffer.release();
                }
                sampleStreams[trackIdx] = null;
            }
        }

        for (int trackIdx = 0; trackIdx < tracksBase.length; ++trackIdx) {
            if (sampleStreams[trackIdx] == null && tracksBase[trackIdx] != null) {
                final TrackSelectionBase base = tracksBase[trackIdx];
                final int[] indices = base.indices;
                final int trackL = indices.length;
                // Each selection must start with track index 0.
                Checks.checkState(indices[0] == 0);
                int index = -1;

                CompositeSequence tGroups = trackGroups;
                HashedKeyArray trackG = base.trackGroup;

                // Groups are matched by reference, not equality, to find the index of the selected
                // group.
                for (int t = 0; t < tGroups.size; t++) {
                    if (tGroups.items[t] == trackG) {
                        index = t;
                        break;
                    }
                }


                Checks.checkState(!trackEnabled[index]);
                ++enabledTrackCount;
                trackEnabled[index] = true;
                sampleStreams[trackIdx] = new SampleStreamImpl(this, index);
                // Every new stream is flagged for reset and marks the call as having added a
                // stream.
                rstStates[trackIdx] = true;
                seeked = true;
            }
        }

        // Before the first completed selection, queues for tracks that were not chosen are
        // released.
        if (!isPrepared) {
            final int sQueueSize = sampleQueues.size();

            for (int idx2 = 0; idx2 < sQueueSize; ++idx2) {
                if (!trackEnabled[idx2]) {
                    final StreamBuffer streamBuffer = (StreamBuffer) sampleQueues.valueAt(idx2);
                    if (streamBuffer.writers.getAndSet(2) == 0) {
                        streamBuffer.release();
                    }
                }
            }
        }

        // With nothing enabled, the pending discontinuity is cleared and any active load is
        // cancelled.
        if (enabledTrackCount == 0) {
            seekPending = false;
            final Object loaderTask = loader.currentTask;
            if (loaderTask != null) {
                ((LoaderTask) loaderTask).cancel(false);
            }

        } else {
            if (isPrepared) {
                // Once prepared, a call that adds no stream returns the position untouched; on the
                // first call a start at 0 needs no seek.
                if (!seeked) {
                    isPrepared = true;
                    return positionUs;
                }
            } else if (positionUs == 0L) {
                isPrepared = true;
                return positionUs;
            }
            // Otherwise seeking may change the position, so every live stream is flagged for
            // reset.
            positionUs = this.seekToPosition(positionUs);
            for (int idx3 = 0; idx3 < sampleStreams.length; ++idx3) {
                if (sampleStreams[idx3] != null) {
                    rstStates[idx3] = true;
                }
            }
        }

        isPrepared = true;
        return positionUs;
    }

    /**
     * Sums offset plus length of each queue's index; startLoading stores this in
     * totalBufferedCount.
     */
    public final int getBufferedChunkCount() {
        final int len = sampleQueues.size();
        int n = 0;
        for (int i = 0; i < len; ++i) {
            final TrackHolder index = ((StreamBuffer) sampleQueues.valueAt(i)).index;
            n += index.offset + index.length;
        }
        return n;
    }

    public final long getMaxBufferedPositionUs() {
        final int len = sampleQueues.size();
        long maxL = Long.MIN_VALUE;
        for (int indx = 0; indx < len; ++indx) {
            final TrackHolder tHolder = ((StreamBuffer) sampleQueues.valueAt(indx)).index;
            synchronized (tHolder) {
                // Each queue contributes the larger of its two times, read under the holder's
                // lock; with no queues the result stays Long.MIN_VALUE.
                maxL = Math.max(maxL, Math.max(tHolder.maxTimeUs, tHolder.minTimeUs));
            }
        }
        return maxL;
    }

    public final boolean isPendingReset() {
        return positionUs != -9223372036854775807L;
    }


    @Override
    public final long getNextLoadPositionUs() {
        // Long.MIN_VALUE reports that there is nothing to load when no track is enabled.
        return enabledTrackCount == 0 ? Long.MIN_VALUE : this.getBufferedPositionUs();
    }

    @Override
    public final boolean continueLoading(final long lPositionUs) {
        // Loading stops once finished, or for a dynamic period with no enabled track.
        if (this.loadingFinished || (isDynamic && this.enabledTrackCount == 0)) {
            return false;
        }

        final OpenCondition condition = this.conditionVariable;
        boolean shouldOpen;
        synchronized (condition) {
            // Opens the condition at most once and wakes its waiters; the result is true when the
            // condition was opened here or a new load was started.
            if (condition.opened) {
                shouldOpen = false;
            } else {
                condition.opened = true;
                condition.notifyAll();
                shouldOpen = true;
            }
        }

        boolean n = shouldOpen;

        if (this.loader.currentTask == null) {
            this.startLoading();
            n = true;
        }

        return n;
    }

    @Override
    public final void discardBuffer(long positionUs) {
    }

    @Override
    public final void prepare(final ListenerRegistry3 listenerRegistry3, final long n) {
        // Stores the callback before loading starts, then opens the condition so the load is not
        // held back.
        callback = listenerRegistry3;
        OpenCondition condition = this.conditionVariable;
        synchronized (condition) {
            if (!condition.opened) {
                condition.opened = true;
                condition.notifyAll();
            }
        }

        startLoading();
    }

    public final void startLoading() {
        final Loadable loadable = new Loadable(this, uri, dataSourceFactory, trackSelector, conditionVariable);
        final boolean dynamic = isDynamic;
        boolean isPrepared = true;

        if (dynamic) {
            // A dynamic period may only start loading while a reset is pending.
            Checks.checkState(isPendingReset());

            // A known duration with the pending position at or past it ends loading without a new
            // task, for example a position of 10000000 with a duration of 8000000.
            if (durationUs != -9223372036854775807L && (positionUs >= durationUs)) {
                loadingFinished = true;
                positionUs = -9223372036854775807L;
                return;
            } else {
                // The load begins at the seek map's adjusted byte position, while the requested
                // time goes into seekPositionUs and needsReset is set; the pending reset is then
                // cleared.
                long seekPosition = seekMap.getAdjustedSeekPositionUs(positionUs);
                long position = positionUs;
                loadable.loadSpec.position = seekPosition;
                loadable.seekPositionUs = position;
                loadable.needsReset = true;
                positionUs = -9223372036854775807L;
            }

        }

        this.totalBufferedCount = this.getBufferedChunkCount();
        int psCountOrUnsetTimeu = this.priority;


        // A priority of -1 is picked here; any other value is passed on unchanged.
        if (psCountOrUnsetTimeu == -1) {
            boolean canEnableAdaptiveTS = true;

            // 6 only while the length is unknown and the seek map gives no duration.
            if (!this.isDynamic || firstSampleTimeUs != -1L
                    || (seekMap != null && seekMap.getDurationUs() != -9223372036854775807L)) {
                canEnableAdaptiveTS = false;
            }

            psCountOrUnsetTimeu = canEnableAdaptiveTS ? 6 : 3;
        }

        final LoaderHolder loaderHolder = this.loader;
        {
            Looper looper = Looper.myLooper();

            // Without a Looper on this thread the state check fails before any task is created.
            if (looper == null) {
                isPrepared = false;
            }
            Checks.checkState(isPrepared);
            final LoaderTask loaderTask = new LoaderTask(loaderHolder, looper, loadable, this, psCountOrUnsetTimeu, SystemClock.elapsedRealtime());
            // The task is scheduled with no delay.
            loaderTask.scheduleLoad(0L);
        }


    }

    @Override
    public final long getBufferedPositionUs() {
        long n = Long.MIN_VALUE;

        if (loadingFinished) {
            return n;
        } else {
            // A pending reset reports its own position instead of any buffered data.
            if (this.isPendingReset()) {
                return this.positionUs;
            }

            long maxBufferedPositionUs;
            int indx = 0;
            // In this mode the smallest buffered time among available tracks is used; if no track
            // is available the result stays Long.MAX_VALUE.
            if (usePreferredMax) {
                maxBufferedPositionUs = Long.MAX_VALUE;
                int len = sampleQueues.size();

                while (indx < len) {

                    if (this.trackAvailable[indx]) {
                        TrackHolder tHolder = ((StreamBuffer) this.sampleQueues.valueAt(indx)).index;
                        synchronized (tHolder) {
                            maxBufferedPositionUs = Math.min(maxBufferedPositionUs, Math.max(tHolder.maxTimeUs, tHolder.minTimeUs));
                        }
                    }
                    indx++;
                }
            } else {
                maxBufferedPositionUs = this.getMaxBufferedPositionUs();
            }

            // No buffered data in any queue falls back to the last seek position.
            if (maxBufferedPositionUs == n) {
                maxBufferedPositionUs = this.lastSeekPositionUs;
            }

            return maxBufferedPositionUs;
        }
    }

    @Override
    public final CompositeSequence getTrackGroups() {
        return trackGroups;
    }

    @Override
    public final long readDiscontinuity() {
        // Returns the last seek position once and clears the flag, so the next call returns the
        // sentinel.
        if (this.seekPending) {
            seekPending = false;
            return this.lastSeekPositionUs;
        } else {
            return -9223372036854775807L;
        }
    }


    @Override
    public final void maybeThrowError() throws IOException {
        final LoaderHolder loaderHolder = this.loader;

        // An error held by the loader is thrown first.
        IOException ioexception = (IOException) loaderHolder.pendingError;
        if (ioexception != null) {
            throw (IOException) ioexception;
        }

        final LoaderTask loaderTask = (LoaderTask) loaderHolder.currentTask;
        if (loaderTask != null) {
            int minRetryCount = loaderTask.minRetryCount;
              ioexception = loaderTask.currentError;
            if (ioexception != null) {
                // The task's error is thrown only after its retries exceed the minimum, so with
                // minRetryCount 3 it surfaces on the fourth retry.
                if (loaderTask.retryCount > minRetryCount) {
                    throw (IOException) ioexception;
                }
            }
        }

    }

}
