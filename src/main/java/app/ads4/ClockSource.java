package app.ads4;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/** The player's time source: the elapsed realtime (ms) and handlers on a looper to post its messages. */
public interface ClockSource {
    MessageSender createHandler(Looper looper, @Nullable Handler.Callback callback);

    long elapsedRealtime();
}
