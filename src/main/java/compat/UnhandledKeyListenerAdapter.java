/*
 * Forwards the platform's unhandled key event callback to a wrapped ViewCompat listener and
 * returns that listener's boolean, which tells the view whether the event was consumed.
 */
package compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {
  public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

  public UnhandledKeyListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
    this.listener = listener;
  }

  @Override
  public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
    return listener.onUnhandledKeyEvent(view, event);
  }
}
