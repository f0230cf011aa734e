/*
 * Has two roles, chosen by constructor. Built from a SchedulerHolder and a LoadCallback, it
 * forwards load results to that callback after queueing a TaskRunnable6 for the holder on the
 * background executor. Built from a TrackSnapshot and a ViewportSpec, its accept hands the spec to
 * a ParserVisitor's onGoto.
 */
package app.ads4;

public final class ForwardingCallback implements LoadCallback, Applicator {
    public final Object delegate;
    public final Object owner;

    public ForwardingCallback(TrackSnapshot snapshot, ViewportSpec spec) {
        this.delegate = snapshot;
        this.owner = spec;
    }

    @Override // app.ads4.LoadCallback
    public final void onFailure2(Throwable th) {
        SchedulerHolder holder = (SchedulerHolder) this.owner;
        // The holder's task is queued before the delegate hears of the result, but it runs on
        // another thread, so the two are not ordered.
        Executors2.BACKGROUND.execute(new TaskRunnable6(holder, 0));
        ((LoadCallback) this.delegate).onFailure2(th);
    }

    @Override // app.ads4.LoadCallback
    public final void onSuccess2(Object obj) {
        BaseAdController controller = (BaseAdController) obj;
        SchedulerHolder holder = (SchedulerHolder) this.owner;
        Executors2.BACKGROUND.execute(new TaskRunnable6(holder, 0));
        ((LoadCallback) this.delegate).onSuccess2(controller);
    }

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        ViewportSpec spec = (ViewportSpec) this.owner;
        ((ParserVisitor) obj).onGoto(spec);
        int code = spec.minWidth;
    }

    public ForwardingCallback(SchedulerHolder holder, LoadCallback callback) {
        this.owner = holder;
        this.delegate = callback;
    }
}
