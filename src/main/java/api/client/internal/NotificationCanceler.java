/*
 * Shares a process-wide atomic flag, so the first run to flip it attempts the cancel and later
 * runs find it already set and skip.
 */
package api.client.internal;

import android.app.NotificationManager;
import android.content.Context;

import app.dialog.Flags;

/**
 * Cancels the availability notification, at most once per process.
 */
public final class NotificationCanceler implements Runnable {
    public final ConnectingState2 client;

    public NotificationCanceler(ConnectingState2 client) {
        this.client = client;
    }

    @Override
    public final void run() {
        Context context = this.client.context;
        // The flag is set before cancelling, so a run whose cancel is refused with
        // SecurityException, or that finds no NotificationManager, still counts as done.
        if (!Flags.cancelled.getAndSet(true)) {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.cancel(10436);
            }
            catch (SecurityException e) {
                // ignored
            }
        }
    }
}
