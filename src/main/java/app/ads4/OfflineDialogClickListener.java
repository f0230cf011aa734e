/*
 * All work happens in onClick, using state fixed at construction. Scheduling, the fallback ping
 * and the confirmation dialog run on every confirm click. The two reports run only when overlay
 * info is present. Both the cancel listener and the timed dismissal receive the client listener,
 * so either way of closing the confirmation goes through it.
 */
package app.ads4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.RemoteException;

import com.google.android.gms.ads.impl.R;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;
import java.util.Timer;

/**
 * Confirm handler for the offline opt-in dialog. It logs the click and tries to schedule an
 * offline notification. If scheduling fails the query's pending pings are removed. It then shows a confirmation
 * that dismisses itself after three seconds.
 */
public final class OfflineDialogClickListener implements DialogInterface.OnClickListener {
  public final zzl overlayListener;
  public final String notificationTag;
  public final ResultCallback2 resultCallback;
  public final zzbr notificationScheduler;
  public final Activity activity;
  public final String adUrl;
  public final AdController controller;
  public final Resources resources;
  public final AdOverlayInfo overlayInfo;

  public OfflineDialogClickListener(
      AdOverlayInfo overlayInfo,
      Activity context,
      ResultCallback2 dlm,
      AdController worker,
      String uniqueId,
      zzbr workManagerUtil,
      String gmsgId,
      Resources resources,
      zzl clientListener) {
    this.overlayInfo = overlayInfo;
    this.activity = context;
    this.resultCallback = dlm;
    this.controller = worker;
    this.adUrl = uniqueId;
    this.notificationScheduler = workManagerUtil;
    this.notificationTag = gmsgId;
    this.resources = resources;
    this.overlayListener = clientListener;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    AdOverlayInfo adOverlayInfo = this.overlayInfo;
    Activity context = this.activity;
    ResultCallback2 resultCallback = this.resultCallback;
    AdController worker = this.controller;
    String requestId = this.adUrl;
    zzbr workManagerUtil = this.notificationScheduler;
    String uniqueId = this.notificationTag;
    Resources resources = this.resources;
    zzl clientListener = this.overlayListener;
    // The confirm is reported with dialog_action=confirm only when overlay info exists. Without
    // overlay info nothing is reported, but scheduling still runs.
    if (adOverlayInfo != null) {
      OverlayReporter.reportEvent(
          context, adOverlayInfo, resultCallback, worker, requestId, "dialog_click",
          EventParams.FACTORY.with("dialog_action", "confirm"));
    }
    // scheduled starts false, so a RemoteException takes the same fallback path as a false return
    // from zzf.
    boolean scheduled = false;
    try {
      // zzf gets the wrapped activity, then notificationTag, then adUrl. adUrl is also the request
      // id used for reporting and for the fallback ping.
      scheduled = workManagerUtil.zzf(ObjectWrapper.wrap(context), uniqueId, requestId);
    } catch (RemoteException e) {
      Logger3.warn("Failed to schedule offline notification poster.", e);
    }
    if (!scheduled) {
      // Fallback when scheduling fails: the request id's pending pings are removed.
      worker.enqueue(new PingEntry(0, worker, requestId));
      // The failed-schedule report also needs overlay info and carries an empty parameter map.
      if (adOverlayInfo != null) {
        OverlayReporter.reportEvent(
            context,
            adOverlayInfo,
            resultCallback,
            worker,
            requestId,
            "offline_notification_worker_not_scheduled",
            new HashMap());
      }
    }
    zzt.zzp();
    AlertDialog.Builder builder = zzs.zzG(context);
    // With no Resources the message falls back to a fixed English string instead of the localized
    // one.
    builder.setMessage(resources == null
                    ? "You'll get a notification with the link when you're back online"
                    : resources.getString(R.string.offline_opt_in_confirmation))
            .setOnCancelListener(new ConfirmCancelListener(clientListener));
    AlertDialog dialog = builder.create();
    dialog.show();
    // Each click creates a fresh Timer and hands it to DialogDismissTask together with the dialog
    // and the client listener. The 3000L delay is in milliseconds.
    Timer timer = new Timer();
    timer.schedule(new DialogDismissTask(dialog, timer, clientListener), 3000L);
  }
}
