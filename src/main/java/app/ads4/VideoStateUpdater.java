/*
 * Runnable that compares a previous and a new playback state and mute flag. Under the host's lock,
 * it notifies the host's video callbacks of each change it finds.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdt;

public final class VideoStateUpdater implements Runnable {
  public final VideoStateHost host;
  public final int previousState;
  public final int newState;
  public final boolean previousMuted;
  public final boolean newMuted;

  @Override
  public final void run() {
    VideoStateHost host = this.host;
    int previousState = this.previousState;
    int newState = this.newState;
    boolean previousMuted = this.previousMuted;
    boolean newMuted = this.newMuted;

    synchronized(host.lock) {
      // Worked case: previous 2, new 1 and not yet started sets notifyStart and notifyPlay, so the
      // first two callbacks fire in that order. Previous 1, new 1 and not started fires only the
      // first.
      boolean stateChanged = previousState != newState;
      boolean started = host.videoStarted;
      boolean notifyStart = !started && newState == 1;
      boolean notifyPlay = stateChanged && newState == 1;
      boolean notifyPause = stateChanged && newState == 2;
      boolean notifyEnd = stateChanged && newState == 3;
      // The started flag is set before any callback, so a RemoteException below cannot make the
      // first-start notice repeat on a later update.
      host.videoStarted = started || notifyStart;

      try {
        if (notifyStart) {
          zzdt callbacks = host.videoCallbacks;
          if (callbacks != null) {
            callbacks.zzi();
          }
        }

        if (notifyPlay) {
          zzdt callbacks = host.videoCallbacks;
          if (callbacks != null) {
            callbacks.zzh();
          }
        }

        if (notifyPause) {
          zzdt callbacks = host.videoCallbacks;
          if (callbacks != null) {
            callbacks.zzg();
          }
        }

        if (notifyEnd) {
          zzdt callbacks = host.videoCallbacks;
          if (callbacks != null) {
            callbacks.zze();
          }

          // The playback listener is called even when no video callbacks are set, but it is
          // skipped if the remote call just before it throws.
          host.playbackListener.onPlaybackEnded();
        }

        if (previousMuted != newMuted) {
          zzdt callbacks = host.videoCallbacks;
          if (callbacks != null) {
            callbacks.zzf(newMuted);
          }
        }
      } catch (RemoteException e) {
        Logger3.warn("#007 Could not call remote method.", e);
      }
    }
  }

  public VideoStateUpdater(VideoStateHost host, int previousState, int newState, boolean previousMuted, boolean newMuted) {
    this.host = host;
    this.previousState = previousState;
    this.newState = newState;
    this.previousMuted = previousMuted;
    this.newMuted = newMuted;
  }
}
