/*
 * A timer task that dismisses an alert dialog, stops its timer and then calls zzb on an optional
 * listener.
 */
package app.ads4;

import android.app.AlertDialog;

import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.Timer;
import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask {
   public final AlertDialog dialog;
   public final zzl listener;
   public final Timer timer;

   public DialogDismissTask(AlertDialog dialog, Timer timer, zzl listener) {
      this.dialog = dialog;
      this.timer = timer;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.dialog.dismiss();
      // Cancelling the timer stops any further scheduled runs, and a null listener is skipped.
      this.timer.cancel();
      zzl listener = this.listener;
      if (listener != null) {
         listener.zzb();
      }

   }
}
