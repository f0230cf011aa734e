package app.scheduling;

import android.os.Handler;

import app.dispatch.ContinuationImpl;
import app.dispatch.Disposable;
import app.scope.Scope2;

/**
 * Schedules on one Handler's thread: delayed tasks are posted to the handler and removed again
 * when disposed or cancelled.
 */
public final class AdMobInterstitialLoader extends HandlerScheduler {
    public final Handler mainHandler;

    public AdMobInterstitialLoader(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public Disposable scheduleDelayed(long timeMillis, Runnable runnable, Scope2 scope) {
        mainHandler.postDelayed(runnable, Math.max(0, timeMillis));
        return new CallbackDisposable(this, runnable);
    }

    /** Resumes the continuation after the delay, unless it is cancelled first. */
    public void scheduleResumeAfterDelay(long timeMillis, ContinuationImpl continuation) {
        ResumeContinuationTask task = new ResumeContinuationTask(continuation, this);
        mainHandler.postDelayed(task, Math.max(0, timeMillis));
        continuation.invokeOnCancellation(new RemoveCallbacksAction(this, task));
    }
}
