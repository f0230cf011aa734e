package app.threading;

import android.os.Handler;
import android.os.Looper;

/** Runs scar loads on the main thread, where Google Mobile Ads loads ads. */
public final class AdsExecutor {
    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
