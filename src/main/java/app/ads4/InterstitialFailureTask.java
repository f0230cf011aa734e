package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Hands an interstitial load's error to the loader's listener (DeferredTask4's default kind, the
 * one InterstitialLoadHandler queues on the loader's executor).
 */
public final class InterstitialFailureTask implements Runnable {
  public final InterstitialLoadHandler target;
  public final zze payload;

  public InterstitialFailureTask(InterstitialLoadHandler target, zze payload) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    InterstitialLoadHandler handler = target;
    zze error = payload;
    handler.loaderState.listener.onError2(error);
  }
}
