/*
 * One-argument function holding an AdMobInterstitialLoader and a ResumeContinuationTask. When
 * invoked, it removes that task from the loader's mainHandler if it is still queued, then returns
 * Unit.
 */
package app.scheduling;

import app.func.Function1;
import kotlin.jvm.internal.Lambda;
import app.lazy2.Unit;

/** Removes a pending callback from the handler. */
public final class RemoveCallbacksAction extends Lambda implements Function1 {
    public final AdMobInterstitialLoader handler;
    public final Runnable task;
    @Override
    public final Object invoke(Object t) {
        Throwable cause = (Throwable) t;
        handler.mainHandler.removeCallbacks(task);
        return Unit.INSTANCE;
    }
    public RemoveCallbacksAction(AdMobInterstitialLoader h, ResumeContinuationTask r) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.handler = h;
        this.task = r;
    }
}
