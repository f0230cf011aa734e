/*
 * Gates click and impression work on a one-time flag set by zza. The first zza call stops the
 * signal tracker and hands the view to the navigator. Later calls do nothing. zzb forwards clicks,
 * and zzc starts impression tracking and posts a visibility event, but both act only after that
 * first zza.
 */
package app.ads4;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdClickTracker implements zzf {

  /**
   * Shared flag between the three callbacks; once true it is never reset.
   */
  public final AtomicBoolean impressionRecorded;
  public final SetWrapper clickListener;
  public final OneShotStarter impressionTracker;
  public final FixedSubscriberSet visibilityTracker;
  public final AdViewTracker navigator;
  public final ActiveViewTracker signalTracker;

  public NativeAdClickTracker(SetWrapper clickListener, OneShotStarter impressionTracker,
                              FixedSubscriberSet visibilityTracker, AdViewTracker navigator,
                              ActiveViewTracker signalTracker) {
    this.impressionRecorded = new AtomicBoolean(false);
    this.clickListener = clickListener;
    this.impressionTracker = impressionTracker;
    this.visibilityTracker = visibilityTracker;
    this.navigator = navigator;
    this.signalTracker = signalTracker;

  }


  @Override
  public final synchronized void zza(View view) {
    // compareAndSet lets only the first caller through, so the stop and trackView pair runs at
    // most once.
    if (this.impressionRecorded.compareAndSet(false, true)) {
      this.signalTracker.stop();
      this.navigator.trackView(view);
    }

  }

  @Override
  public final void zzb() {
    // Clicks arriving before zza are dropped rather than queued.
    if (this.impressionRecorded.get()) {
      this.clickListener.onAdClicked();
    }

  }

  @Override
  public final void zzc() {
    if (this.impressionRecorded.get()) {
      this.impressionTracker.start();
      FixedSubscriberSet tracker = this.visibilityTracker;
      BaseTask2 listeners = tracker;
      // The post happens while holding the tracker's lock, so it does not interleave with other
      // code synchronised on that tracker.
      synchronized (tracker) {
        listeners.post(KeyParameters.VISIBILITY);
      }
    }

  }
}
