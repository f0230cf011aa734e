package app.ads4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class SystemClockSource implements Clock {
  @Override
  public final MessageSender createHandler(Looper looper, @Nullable Handler.Callback callback) {
    return new MessageSender(new Handler(looper, callback));
  }

  @Override
  public final long currentTimeMs() {
    // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not affect it.
    return SystemClock.elapsedRealtime();
  }
}
