package tracking;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import lifecycle.ServiceBinder;

/** Binds and unbinds services for the shared connection manager. */
public final class BindingTracker {
    private static final BindingTracker INSTANCE = new BindingTracker();

    public static BindingTracker getInstance() {
        return INSTANCE;
    }

    /** Callbacks run on executor when one is given (API 29 and up), else on the main thread. */
    public boolean bindService(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return ServiceBinder.bindServiceCompat(flags, context, intent, connection, executor);
        }
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
