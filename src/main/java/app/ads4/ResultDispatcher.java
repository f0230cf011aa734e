/*
 * A Runnable that forwards the source's index and id, together with the stored request and
 * callback, to the sink. The source fields are read when run executes, so changes made after
 * construction are seen.
 */
package app.ads4;

public final class ResultDispatcher implements Runnable {
    public final AdRequest2 request;
    public final TimeWindow callback;
    public final ResultSource source;
    public final ResultSink sink;

    public ResultDispatcher(ResultSource source, ResultSink sink, AdRequest2 request, TimeWindow callback) {
        this.source = source;
        this.sink = sink;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.sink.deliver(this.source.sourceIndex, this.source.sourceId, this.request, this.callback);
    }
}
