package app.ads4;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.tasks.Task;

/**
 * Starts the app set id lookup ahead of the signal that reads it (AppSetIdSignalProvider, when
 * Flags2.APP_SET_ID_PREFETCH is on). The running or finished lookup stands in task, read under
 * LOCK.
 */
public final class AppSetIdPrefetcher {
    public static final Object LOCK = new Object();
    public static Task task;

    private AppSetIdPrefetcher() {
    }

    /** Starts a lookup unless one was started already; refresh starts a new one anyway. */
    public static void prefetch(Context context, boolean refresh) {
        synchronized (LOCK) {
            if (task == null || refresh) {
                task = AppSet.getClient(context).getAppSetIdInfo();
            }
        }
    }
}
