/*
 * Supplies real clock time and Handler-backed message senders through ClockSource; DEFAULT is one
 * shared instance, since the class holds no state.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class SystemClockSource implements ClockSource {
  public static final SystemClockSource DEFAULT = new SystemClockSource();

  @Override
  public final MessageSender createHandler(Looper looper, @Nullable Handler.Callback callback) {
    return new MessageSender(new Handler(looper, callback));
  }

  @Override
  public final long elapsedRealtime() {
    // Returns milliseconds since boot, including deep sleep, so the value does not jump when the
    // wall-clock time changes.
    return SystemClock.elapsedRealtime();
  }
}
