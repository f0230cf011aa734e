/*
 * Runs one of several deferred actions, chosen by the integer task type given at construction, and
 * casts the stored target to the class that action expects. Type 0 finishes preparing a sample
 * stream period once every queue has a format, building track groups and publishing a
 * single-window timeline. Types 1 to 3 pause a video view, stop a tracker or disconnect a client,
 * and any other type reports an error to a loader's listener. The target must be of the class its
 * type expects, or the cast throws ClassCastException.
 */
package app.ads4;

import sync.OpenCondition;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run: codes 0 to 4 have their own branches, and every other value falls
     * to the default.
     */
    public final int taskType;

    public TaskRunnable2(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SampleStreamPeriod sampleStreamPeriod = (SampleStreamPeriod) this.target;
                // Prepares only once, because isDynamic becomes true at the end and later runs
                // then skip; a released period, a missing seek map or isPrepared being false also
                // skips the work.
                if (!sampleStreamPeriod.released && !sampleStreamPeriod.isDynamic && sampleStreamPeriod.seekMap != null && sampleStreamPeriod.isPrepared) {
                    int i;
                    int size = sampleStreamPeriod.sampleQueues.size();
                    for (i = 0; i < size; i++) {
                        TrackHolder queue = ((StreamBuffer) sampleStreamPeriod.sampleQueues.valueAt(i)).index;
                        Format format;
                        synchronized (queue) {
                            // Reading the flag and the format together under the queue's lock
                            // gives a consistent pair.
                            format = queue.formatMissing ? null : queue.format;
                        }
                        if (format == null) {
                            // One queue without a format abandons the whole attempt before any
                            // state changes, so preparation waits for a later run.
                            return;
                        }
                    }
                    // The condition is closed under its own lock.
                    OpenCondition condition = sampleStreamPeriod.conditionVariable;
                    synchronized (condition) {
                        condition.opened = false;
                    }
                    HashedKeyArray[] trackGroupArr = new HashedKeyArray[size];
                    sampleStreamPeriod.trackAvailable = new boolean[size];
                    // Both arrays hold one slot per queue, by queue index, and trackEnabled starts
                    // all false.
                    sampleStreamPeriod.trackEnabled = new boolean[size];
                    sampleStreamPeriod.durationUs = sampleStreamPeriod.seekMap.getDurationUs();
                    for (i = 0; i < size; i++) {
                        TrackHolder queue = ((StreamBuffer) sampleStreamPeriod.sampleQueues.valueAt(i)).index;
                        Format format;
                        synchronized (queue) {
                            if (queue.formatMissing) {
                                format = null;
                            } else {
                                format = queue.format;
                            }
                        }
                        Format[] formats = {format};
                        trackGroupArr[i] = new HashedKeyArray(formats);
                        String str = format.sampleMimeType;
                        // Only video or audio tracks count as available. With three queues of
                        // which one is audio, that slot is true and usePreferredMax becomes true,
                        // because it ORs across tracks and is never cleared here.
                        boolean z = "video".equals(MimeUtil.getPrimaryType(str)) || "audio".equals(MimeUtil.getPrimaryType(str));
                        sampleStreamPeriod.trackAvailable[i] = z;
                        sampleStreamPeriod.usePreferredMax |= z;
                    }
                    sampleStreamPeriod.trackGroups = new CompositeSequence(trackGroupArr);
                    sampleStreamPeriod.isDynamic = true;
                    ResultListener resultListener = sampleStreamPeriod.eventDispatcher;
                    Object obj = SingleWindowTimeline.PERIOD_ID;
                    long j = sampleStreamPeriod.durationUs;
                    // No seekMap.isLive() call: the result is unused and SeekMap3 declares no such member.
                    resultListener.onResult(new SingleWindowTimeline(j));
                    // The timeline is published before the callback hears that the period is
                    // prepared.
                    sampleStreamPeriod.callback.setListener(sampleStreamPeriod);
                }
                return;
            case 1:
                NonNullParamsMarker nonNullParamsMarker = ((MediaOwner) this.target).view;
                if (nonNullParamsMarker != null) {
                    AdVideoView adVideoView = (AdVideoView) nonNullParamsMarker;
                    // Signals the pause, then drops the keep-screen-on hold and clears the flag so
                    // it is checked again later.
                    adVideoView.sendEvent("pause");
                    adVideoView.releaseKeepScreenOn();
                    adVideoView.keepScreenOnChecked = false;
                    return;
                }
                return;
            case 2:
                ActiveViewTracker adOverlayStats = ((ListenerAdapter) this.target).owner.tracker;
                // Both steps run under the tracker's monitor, so other code that locks it never
                // sees registration without the stopped flag.
                synchronized (adOverlayStats) {
                    adOverlayStats.registerAdUnitHandlers();
                    adOverlayStats.stopped = true;
                }
                return;
            case 3:
                ((RemoteUrlClientTask) this.target).disconnect();
                return;
            case 4:
                ((Placeholder3) this.target).getClass();
                return;
            // Any code other than 0 to 4, negative values included, reaches this branch and
            // reports an error built by MessageFactory.
            default:
                ((AppOpenAdLoader) this.target).adListener.onError2(MessageFactory.create(6, null, null));
                return;
        }
    }
}
