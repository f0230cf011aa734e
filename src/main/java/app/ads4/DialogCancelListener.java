package app.ads4;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    public final AdController controller;
    public final Activity activity;
    public final zzl overlayListener;

    public final AdOverlayInfo overlayInfo;
    public final String adUnitId;
    public final ResultCallback2 analyticsSink;

    public DialogCancelListener(AdController controller, String str, AdOverlayInfo overlayInfo, Activity playerActivity,
                                ResultCallback2 analyticsSink, zzl overlayListener)
    {
        this.controller = controller;
        adUnitId = str;
        this.overlayInfo = overlayInfo;
        activity = playerActivity;
        this.analyticsSink = analyticsSink;
        this.overlayListener = overlayListener;
    }

    /**
     * A null controller throws at getClass(); otherwise removing the query's pending pings is always enqueued first. The
     * dismiss event is tracked only when overlay info is non-null. The overlay listener is
     * notified only when present, and after tracking.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        AdController adController = controller;
        String sesId = adUnitId;
        AdOverlayInfo info = overlayInfo;
        Activity activity = this.activity;
        ResultCallback2 analyticsSink = this.analyticsSink;
        zzl overlayListener = this.overlayListener;

        adController.getClass();
        adController.enqueue(new PingEntry(0, adController, sesId));
        if (info != null)
        {
          OverlayReporter.reportEvent(activity, info, analyticsSink, adController, sesId, "dialog_click",
                  EventParams.FACTORY.with("dialog_action", "dismiss"));
        }
        if (overlayListener != null)
        {
          overlayListener.zzb();
        }
    }
}
