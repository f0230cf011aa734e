/*
 * Tracks ad views: trackView gives each view one TransientState, subscribed to this tracker in
 * mode 3, and sets its timer interval. onResult wraps each LayoutBounds result in a
 * LayoutBoundsEvent and hands it to post.
 */
package app.ads4;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

/** A class that detects and signals ad view states. */
public final class AdViewTracker extends BaseTask2 implements ResultCallback5 {

  public final Context context;
  public final AdRequestInfo adsConfig;

  /**
   * Weak keys let an entry go once its view is otherwise unreachable; trackView holds the lock for
   * its reads and writes.
   */
  @GuardedBy("this")
  public final WeakHashMap viewStates = new WeakHashMap<>(1);

  public AdViewTracker(Context context, Set listeners, AdRequestInfo adsConfig) {
    super(listeners);
    this.context = context;
    this.adsConfig = adsConfig;
  }

  /** Registers the passed view to detect and signal ad events. */
  public final synchronized void trackView(View view) {
    TransientState state = (TransientState) viewStates.get(view);
    if (state == null) {
      state = new TransientState(context, view);
      state.listeners.add(this);
      state.setMode(3);
      viewStates.put(view, state);
    }
    // Runs on every call, including for views already tracked, so calling again re-applies the
    // interval after the config or flags change.
    if (adsConfig.enabled
        && (Boolean) zzba.zzc().getFlagValue(Flags2.adsEnabledFlag)) {
      state.timer.setIntervalMs(((Long) zzba.zzc().getFlagValue(Flags2.timeoutFlag)).longValue());
    } else {
      state.timer.setIntervalMs(TransientState.DEFAULT_STATE);
    }
  }

  @Override
  public final synchronized void onResult(LayoutBounds transientStateObj) {
    LayoutBoundsEvent event = new LayoutBoundsEvent(transientStateObj);
    post(event);
  }
}
