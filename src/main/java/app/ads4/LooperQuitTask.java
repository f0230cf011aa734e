package app.ads4;

import android.os.Looper;

/** Quits the looper of the thread it runs on. */
public final class LooperQuitTask implements Runnable {
  @Override
  public final void run() {
    Looper.myLooper().quit();
  }
}
