package app.ads4;

import java.io.IOException;

/**
 * Defers loader.report to whoever runs this task. requestTask.request and requestTask.response are
 * read at run time, not at construction.
 */
public final class ErrorReportTask implements Runnable {
    public final ErrorLoader loader;
    public final RequestTask requestTask;
    public final AdRequest2 result;
    public final TimeWindow listenerRef;
    public final IOException exception;
    public final boolean retry;

    public ErrorReportTask(RequestTask requestTask, ErrorLoader loader, AdRequest2 result, TimeWindow listenerRef,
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
        RequestTask requestTask = this.requestTask;
        ErrorLoader loader = this.loader;
        AdRequest2 result = this.result;
        TimeWindow listenerRef = this.listenerRef;
        IOException exception = this.exception;
        boolean retry = this.retry;
        loader.report(requestTask.request, requestTask.response, result, listenerRef, exception, retry);
    }
}
