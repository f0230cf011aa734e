package app.ads4;

import com.google.android.gms.ads.internal.util.zzbb;

/**
 * Plain stand-in for the JS engine pool's engine reference (not rebuilt): AdLoader3 keeps one per
 * loaded engine. It resolves with the engine once its "/jsLoaded" arrives (JsLoadedHandler) and is
 * rejected when the load fails or times out (BoundTask). start() hands out a session
 * (OnceInitializer) that ByteBufferSource sets to a new session on the engine. The count stays 0
 * (the engine's use counting is not shown) until the reference is rejected: -1, and AdLoader3 then loads anew. The pool's function is kept;
 * what the engine does with it is not shown.
 */
public final class JsEngineFuture extends ListenableTask implements InitConfig {
    public final zzbb engineFunction;
    public int count;

    public JsEngineFuture(zzbb engineFunction) {
        this.engineFunction = engineFunction;
    }

    public synchronized int getCount() {
        return count;
    }

    public OnceInitializer start() {
        OnceInitializer session = new OnceInitializer(this);
        addCallbacks(new ByteBufferSource(session), session::markRejected);
        return session;
    }

    @Override
    public void markRejected() {
        synchronized (this) {
            if (getState() != 0) {
                return;
            }
            count = -1;
        }
        super.markRejected();
    }
}
