/*
 * Runnable that resumes its stored continuation, passing the AdMobInterstitialLoader and Unit.
 * RemoveCallbacksAction can remove this task from that loader's mainHandler before it runs.
 */
package app.scheduling;

import app.dispatch.Continuation2;
import app.dispatch.ContinuationImpl;
import app.lazy2.Unit;

/** Resumes the captured continuation. */
public final class ResumeContinuationTask implements Runnable {
    public final Continuation2 continuation;
    public final AdMobInterstitialLoader handler;
    @Override
    public final void run() {
        continuation.resume(handler, Unit.INSTANCE);
    }
    public ResumeContinuationTask(ContinuationImpl c, AdMobInterstitialLoader h) {
        this.continuation = c;
        this.handler = h;
    }
}
