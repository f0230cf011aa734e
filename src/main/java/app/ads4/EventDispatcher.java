package app.ads4;

import android.os.Handler;

import androidx.annotation.Nullable;

public final  class EventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final RequestField listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable RequestField listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(DecoderCounters runnable) {
        // Briefly takes the counters' monitor before posting (their synchronized no-op update).
        synchronized (runnable) {
        }
        // With no handler the event is dropped; posting reports it later on the handler's thread,
        // not the caller's.
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new AudioDisabledTask(this, runnable));
        }
    }
}
