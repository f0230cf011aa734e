/*
 * Static argument and state checks that throw unchecked exceptions, plus a debug logger controlled
 * by a flag and one shared event-listener instance.
 */
package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.zzo;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public final class Preconditions implements GmsgListener {

  public static final Preconditions INSTANCE = new Preconditions();

  public static void logDebug(String s) {
    // Logs only when the flag resolves to true. Otherwise the message is dropped.
    if(((Boolean)AdsFlags.SAFE_BROWSING_DEBUG.resolve()).booleanValue()) {
      Logger3.debug(s);

    }
  }

  @Pure
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  @Pure
  public static void checkElementIndex(int index, int size) {
    // Valid indices run from 0 to size-1, so index 3 with size 3 throws.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
  }

  public static void checkNotEmptyDebug(String text) {
    if(DebugFlags.ENABLED) {
      TextUtils.isEmpty(text);
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static void checkNotNull(@Nullable Object obj) {
    // A null argument gives IllegalStateException here, not NullPointerException.
    if (obj == null) {
      throw new IllegalStateException();
    }
  }

  @Pure
  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void onEvent(Object overlay) {
    ((zzo)overlay).zzbs();
  }

}
