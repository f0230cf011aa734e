/*
 * Runs one Loadable on the loader's executor and reports how it ended through this Handler, so
 * SampleStreamPeriod callbacks happen on the given Looper's thread. scheduleLoad claims
 * LoaderHolder.currentTask and either executes the task at once or posts message 0 for a delayed
 * start. run performs the load on a worker thread and posts message 2 when it ends, 3 for a load
 * error, or 4 for an Error. handleMessage frees currentTask before dispatching, so case 3 can
 * schedule a retry of the same task. cancel may be called at any time; the volatile canceled flag
 * then stops run and handleMessage from reporting anything further.
 */
package app.ads4;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

@SuppressLint({"HandlerLeak"})
public final class LoaderTask extends Handler implements Runnable {
    // Written by cancel and read on both the worker thread and the handler thread, hence volatile.
    // Once it is true, run posts nothing and handleMessage ignores every message.
    public volatile boolean canceled;
    public final SampleStreamPeriod callback;
    public IOException currentError;
    // Set by run so that cancel can interrupt a load that is in progress.
    public volatile Thread loadingThread;
    public final LoaderHolder loader;
    public final Loadable loadable;
    public final int minRetryCount;
    // Counts consecutive error retries. It restarts at 1 when buffered chunks grew since the
    // previous error, and it sets the retry delay in case 3.
    public int retryCount;

    public LoaderTask(LoaderHolder loaderHolder, Looper looper, Loadable loadable, SampleStreamPeriod sampleStreamPeriod, int i, long j) {
        super(looper);
        this.loader = loaderHolder;
        this.loadable = loadable;
        this.callback = sampleStreamPeriod;
        this.minRetryCount = i;
    }

    // With release true, currentTask is cleared here and the callback hears at once with true.
    // With release false, the outcome arrives later through handleMessage with false.
    public final void cancel(boolean release) {
        this.canceled = release;
        this.currentError = null;
        // A pending message 0 means the load is only scheduled and not running, so removing that
        // message stops it; message 1 then reports the cancel on the handler thread.
        if (hasMessages(0)) {
            removeMessages(0);
            if (!release) {
                sendEmptyMessage(1);
                return;
            }
        } else {
            // The load may be running. loadCanceled is set before the interrupt so that the
            // checkState in run's InterruptedException handler holds. run then posts message 2,
            // which handleMessage reports as canceled.
            this.loadable.loadCanceled = true;
            if (this.loadingThread != null) {
                this.loadingThread.interrupt();
            }
            if (!release) {
                return;
            }
        }
        this.loader.currentTask = null;
        SystemClock.elapsedRealtime();
        this.callback.onChunkLoadCompleted(this.loadable, true);
    }

    @Override
    public final void handleMessage(Message message) {
        // After a cancel with release true, every message, including a delayed start, is dropped.
        if (!this.canceled) {
            int i;
            // Message 0 is the delayed start posted by scheduleLoad; the error is cleared only
            // when the load actually begins.
            if (message.what == 0) {
                this.currentError = null;
                LoaderHolder loaderHolder = this.loader;
                ((ExecutorService) loaderHolder.executor).execute((LoaderTask) loaderHolder.currentTask);
            } else if (message.what == 4) {
                // An Error caught on the worker thread is rethrown here as well, so it also
                // surfaces on the handler's thread.
                throw ((Error) message.obj);
            } else {
                // Every message that ends the load frees the loader slot first, so scheduleLoad's
                // state check passes when case 3 schedules a retry.
                this.loader.currentTask = null;
                SystemClock.elapsedRealtime();
                // A load canceled while it ran is reported as canceled, whichever message it ended
                // with.
                if (this.loadable.loadCanceled) {
                    this.callback.onChunkLoadCompleted(this.loadable, false);
                    return;
                }
                switch (message.what) {
                    case 1:
                        this.callback.onChunkLoadCompleted(this.loadable, false);
                        break;
                    case 2:
                        SampleStreamPeriod sampleStreamPeriod = this.callback;
                        Loadable loadable = this.loadable;
                        long j = sampleStreamPeriod.firstSampleTimeUs;
                        long j2 = loadable.loadStartTimeUs;
                        // -1 marks firstSampleTimeUs as not yet set, so only the first completion
                        // or error records the load start time.
                        if (j == -1L) {
                            sampleStreamPeriod.firstSampleTimeUs = j2;
                        }
                        sampleStreamPeriod.loadingFinished = true;
                        // A duration still at the Long.MIN_VALUE + 1 sentinel is estimated from
                        // what was loaded. For example, a max buffered position of 4,000,000 us
                        // gives 4,010,000 us, and with nothing buffered (Long.MIN_VALUE) it gives
                        // 0.
                        if (sampleStreamPeriod.durationUs == -9223372036854775807L) {
                            long maxBufferedPositionUs = sampleStreamPeriod.getMaxBufferedPositionUs();
                            j = maxBufferedPositionUs == Long.MIN_VALUE ? 0L : maxBufferedPositionUs + 10000L;
                            sampleStreamPeriod.durationUs = j;
                            ResultListener resultListener = sampleStreamPeriod.eventDispatcher;
                            Object obj = SingleWindowTimeline.PERIOD_ID;
                            sampleStreamPeriod.seekMap.isSeekable();
                            resultListener.onResult(new SingleWindowTimeline(j));
                        }
                        sampleStreamPeriod.callback.setErrorCallback(sampleStreamPeriod);
                        break;
                    case 3:
                        boolean z;
                        int i2;
                        IOException iOException = (IOException) message.obj;
                        this.currentError = iOException;
                        SampleStreamPeriod sampleStreamPeriod2 = this.callback;
                        Loadable loadable2 = this.loadable;
                        if (sampleStreamPeriod2.firstSampleTimeUs == -1L) {
                            sampleStreamPeriod2.firstSampleTimeUs = loadable2.loadStartTimeUs;
                        }
                        Handler handler = sampleStreamPeriod2.eventHandler;
                        if (handler != null) {
                            handler.post(new TaskRunnable5(0, sampleStreamPeriod2, iOException));
                        }
                        // StringTagWrapper errors take action 3: the error is stored in
                        // loader.pendingError and no retry is scheduled.
                        if (iOException instanceof StringTagWrapper) {
                            i = 3;
                        } else {
                            // i is the buffered chunk count now and i2 the count recorded at the
                            // previous error. More chunks now than then counts as progress and
                            // gives action 1; otherwise the action is 0.
                            i = sampleStreamPeriod2.getBufferedChunkCount();
                            i2 = sampleStreamPeriod2.totalBufferedCount;
                            // With no sample time yet and no known duration, loading restarts from
                            // the start. The seek position is zeroed, every queue is closed (the
                            // flag is false only for a disabled track once isDynamic is set), and
                            // the loadable goes back to position 0 with needsReset.
                            if (sampleStreamPeriod2.firstSampleTimeUs == -1L && (sampleStreamPeriod2.seekMap == null || sampleStreamPeriod2.seekMap.getDurationUs() == -9223372036854775807L)) {
                                sampleStreamPeriod2.lastSeekPositionUs = 0L;
                                sampleStreamPeriod2.seekPending = sampleStreamPeriod2.isDynamic;
                                int size = sampleStreamPeriod2.sampleQueues.size();
                                for (int i4 = 0; i4 < size; i4++) {
                                    StreamBuffer streamBuffer = (StreamBuffer) sampleStreamPeriod2.sampleQueues.valueAt(i4);
                                    if (!sampleStreamPeriod2.isDynamic || sampleStreamPeriod2.trackEnabled[i4]) {
                                        z = true;
                                    } else {
                                        z = false;
                                    }
                                    streamBuffer.close(z);
                                }
                                loadable2.loadSpec.position = 0L;
                                loadable2.seekPositionUs = 0L;
                                loadable2.needsReset = true;
                            }
                            // Recorded so that the next error can measure progress against this
                            // count.
                            sampleStreamPeriod2.totalBufferedCount = sampleStreamPeriod2.getBufferedChunkCount();
                            if (i > i2) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                        }
                        if (i == 3) {
                            this.loader.pendingError = this.currentError;
                        } else if (i != 2) {
                            // Progress restarts the count at 1; otherwise it grows by one. The
                            // delay is (retryCount - 1) * 1000 ms, capped at 5000, so counts 1, 2
                            // and 3 wait 0, 1000 and 2000 ms, and counts of 6 or more wait 5000
                            // ms.
                            if (i == 1) {
                                i2 = 1;
                            } else {
                                i2 = this.retryCount + 1;
                            }
                            this.retryCount = i2;
                            // A delay of 0 makes scheduleLoad run the task on the executor at once
                            // instead of posting message 0.
                            scheduleLoad((long) Math.min((i2 - 1) * 1000, 5000));
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            // Recorded before any work so that a concurrent cancel can interrupt this thread.
            this.loadingThread = Thread.currentThread();
            // A load canceled before it started is skipped but still reported through message 2,
            // which handleMessage turns into a cancel.
            if (!this.loadable.loadCanceled) {
                // The trace section is closed in finally, so it stays balanced even when load
                // throws.
                Trace.beginSection("load:".concat(this.loadable.getClass().getSimpleName()));
                try {
                    this.loadable.load();
                } finally {
                    Trace.endSection();
                }
            }
            if (!this.canceled) {
                sendEmptyMessage(2);
            }
        } catch (IOException e) {
            if (!this.canceled) {
                obtainMessage(3, e).sendToTarget();
            }
        } catch (InterruptedException e2) {
            // checkState requires that loadCanceled is already set, as cancel does before it
            // interrupts. The interrupt is then reported like a normal end.
            Checks.checkState(this.loadable.loadCanceled);
            if (!this.canceled) {
                sendEmptyMessage(2);
            }
        } catch (Exception e3) {
            // Other exceptions are wrapped in LoadError so that case 3, which casts to
            // IOException, handles them like I/O errors.
            if (!this.canceled) {
                obtainMessage(3, new LoadError(e3)).sendToTarget();
            }
        } catch (OutOfMemoryError e4) {
            if (!this.canceled) {
                obtainMessage(3, new LoadError(e4)).sendToTarget();
            }
        } catch (Error e5) {
            // Any other Error is posted as message 4 and is also rethrown here, ending the
            // worker's run.
            if (!this.canceled) {
                obtainMessage(4, e5).sendToTarget();
            }
            throw e5;
        }
    }

    // Precondition: no task holds loader.currentTask. This task takes the slot until handleMessage
    // or cancel frees it.
    public final void scheduleLoad(long delayMillis) {
        Checks.checkState((LoaderTask) this.loader.currentTask == null);
        LoaderHolder loaderHolder = this.loader;
        loaderHolder.currentTask = this;
        // A positive delay is posted as message 0, and handleMessage starts the load when that
        // message arrives.
        if (delayMillis > 0) {
            sendEmptyMessageDelayed(0, delayMillis);
            return;
        }
        this.currentError = null;
        ((ExecutorService) loaderHolder.executor).execute(this);
    }
}
