package app.ads4;

import android.os.Handler;

import androidx.annotation.Nullable;

public final  class EventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final RequestCallback listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable RequestCallbackImpl listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(Event runnable) {
        // Briefly takes the event's monitor before posting it.
        synchronized (runnable) {
        }
        // With no handler the event is dropped; posting runs it later on the handler's thread, not
        // the caller's.
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable5(2, this, runnable));
        }
    }
}
