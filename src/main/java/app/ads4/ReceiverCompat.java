package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.RequiresApi;

/**
 * Registers a receiver of system broadcasts from API 33 on, where a registration must say whether
 * other apps may send to it (ConnectivityMonitor2, VolumeObserver): not exported, the system's own
 * broadcasts still arrive.
 */
public final class ReceiverCompat {
    public static final ReceiverCompat INSTANCE = new ReceiverCompat();

    @RequiresApi(33)
    public final Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return Api33.register(context, receiver, filter);
    }

    @RequiresApi(33)
    public static final class Api33 {
        public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }
}
