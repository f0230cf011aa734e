/*
 * Groups a view with an optional AdWebView, an Emitter and an AdSizeParser; createSnapshot wraps
 * the given set in a new ClickListenerSet each time.
 */
package app.ads4;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.Set;

public class ViewState2 {

  public final View view;
  public final AdWebView signals;
  public final Emitter listener;
  public final AdSizeParser clock;

  public ViewState2(
      View view, @Nullable AdWebView signals, Emitter listener, AdSizeParser clock) {
    this.view = view;
    // signals may be null.
    this.signals = signals;
    this.listener = listener;
    this.clock = clock;
  }

  public ClickListenerSet createSnapshot(Set visitors) {
    return new ClickListenerSet(visitors);
  }
}
