/*
 * Static wrapper that binds to a service through Context.bindService, with connection callbacks
 * dispatched on the given Executor.
 */
package lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Привязка к сервису с колбэками на заданном Executor
 */
public final class ServiceBinder {

    public static boolean bindServiceCompat(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        // Flags come first here, unlike in the platform call. The platform's boolean result is
        // returned unchanged.
        return context.bindService(service, flags, executor, conn);
    }
}
