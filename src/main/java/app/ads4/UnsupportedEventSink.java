/*
 * handleEvent always throws NullPointerException, whatever event and data it receives.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class UnsupportedEventSink implements CallbackMarker, MessageSink {
  @Override
  public final void handleEvent(int event, @Nullable Object data) {
    throw null;
  }
}
