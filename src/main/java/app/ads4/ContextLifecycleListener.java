package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

/** An object that listens for changes in a {@link Context}'s lifecycle. */
public interface ContextLifecycleListener {
  /**
   * Every callback must accept a null context.
   */
  void onDestroy(@Nullable Context context);

  void onResume(@Nullable Context context);

  void onPause(@Nullable Context context);
}
