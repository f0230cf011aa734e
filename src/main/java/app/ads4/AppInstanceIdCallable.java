/*
 * Runs config.invokeMethod with the stored context and the method name "getAppInstanceId" when
 * called. The result is cast to String, so a non-String result fails with ClassCastException.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final Context context;
    public final Config config;

    public AppInstanceIdCallable(Context context, Config config) {
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object call() {
        return (String) config.invokeMethod(context, "getAppInstanceId");
    }
}
