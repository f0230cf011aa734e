package app.ads4;

import com.google.android.gms.ads.internal.zzt;

/**
 * The callback of an active view JS update (CallbackAdapter's type 0, split out): a failure is
 * reported under the call's tag, a success needs nothing.
 */
public final class ActiveViewJsFailureCallback implements LoadCallback {
    public final String tag = "ActiveViewListener.callActiveViewJs";

    @Override
    public final void onSuccess2(Object o) {
    }

    @Override
    public final void onFailure2(Throwable throwable) {
        zzt.zzo().reportException(this.tag, throwable);
    }
}
