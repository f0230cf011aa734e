package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The load listener an adapter's AdLoadRequest is made with before its loader exists; the loader's
 * listener is set later (AdLoaderAdapter) and every report is handed on to it. Reports made while
 * none is set have no one to go to and are dropped.
 */
public final class AdapterListenerProxy implements AdLoadListener {
    @Nullable
    private AdLoadListener listener;

    public final synchronized void setListener(@Nullable AdLoadListener listener) {
        this.listener = listener;
    }

    @Nullable
    private synchronized AdLoadListener current() {
        return this.listener;
    }

    @Override
    public final void reportFailure(int code, String message) {
        AdLoadListener target = current();
        if (target != null) {
            target.reportFailure(code, message);
        }
    }

    @Override
    public final void reportError(zze error) {
        AdLoadListener target = current();
        if (target != null) {
            target.reportError(error);
        }
    }

    @Override
    public final void reportCompleted() {
        AdLoadListener target = current();
        if (target != null) {
            target.reportCompleted();
        }
    }
}
