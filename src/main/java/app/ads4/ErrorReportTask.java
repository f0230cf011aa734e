/*
 * Wraps a media load failure as a Runnable so it can be delivered later. The constructor captures
 * the event info, handler, request, time window, IOException and retry flag. run hands them to
 * onLoadError in one call.
 */
package app.ads4;

import java.io.IOException;

/**
 * Defers loader.onLoadError to whoever runs this task. requestTask.windowIndex and
 * requestTask.mediaPeriodId are read at run time, not at construction.
 */
public final class ErrorReportTask implements Runnable {
    public final SourceEventHandler loader;
    public final MediaSourceEventInfo requestTask;
    public final AdRequest2 result;
    public final TimeWindow listenerRef;
    public final IOException exception;
    public final boolean retry;

    public ErrorReportTask(MediaSourceEventInfo requestTask, SourceEventHandler loader, AdRequest2 result, TimeWindow listenerRef,
            IOException exception, boolean retry) {
        this.requestTask = requestTask;
        this.loader = loader;
        this.result = result;
        this.listenerRef = listenerRef;
        this.exception = exception;
        this.retry = retry;
    }

    @Override
    public final void run() {
        MediaSourceEventInfo requestTask = this.requestTask;
        SourceEventHandler loader = this.loader;
        AdRequest2 result = this.result;
        TimeWindow listenerRef = this.listenerRef;
        IOException exception = this.exception;
        boolean retry = this.retry;
        // No nulls are checked here, so a null loader or requestTask throws NullPointerException
        // only when the task runs. The exception and retry flag are passed through unchanged as
        // the last two arguments.
        loader.onLoadError(requestTask.windowIndex, requestTask.mediaPeriodId, result, listenerRef, exception, retry);
    }
}
