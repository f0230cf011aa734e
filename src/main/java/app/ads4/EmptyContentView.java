/*
 * Watches a view using the shared load sink. Its snapshots always hold an empty listener set and
 * ignore the listeners passed in.
 */
package app.ads4;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyContentView extends ViewState2 {

  public EmptyContentView(View watchedView, AdSizeParser sizes) {
    super(watchedView, null, SharedSingletons.loadSink, sizes);
  }

  @Override
  public final ClickListenerSet createSnapshot(Set listenerSet) {
    return new ClickListenerSet(Collections.emptySet());
  }
}
