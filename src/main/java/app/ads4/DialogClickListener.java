package app.ads4;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

/**
 * Handles a dialog click by removing the query's pending pings, then reporting the event and calling the overlay, each
 * only when its object is non-null.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AdController adController;
    public final String requestId;
    public final AdOverlayInfo overlayInfo;
    public final Activity activity;
    public final ResultCallback2 resultCallback;
    public final zzl adOverlay;

    public DialogClickListener(AdController adController, String str, AdOverlayInfo adOverlayInfo, Activity activity, ResultCallback2 resultCallback, zzl adOverlay) {
        this.adController = adController;
        this.requestId = str;
        this.overlayInfo = adOverlayInfo;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.adOverlay = adOverlay;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdController adController = this.adController;
        String str = this.requestId;
        AdOverlayInfo adOverlayInfo = this.overlayInfo;
        Activity activity = this.activity;
        ResultCallback2 resultCallback = this.resultCallback;
        zzl adOverlay = this.adOverlay;
        // The pending pings go first, so they are removed even when overlayInfo and adOverlay are both null.
        adController.enqueue(new PingEntry(0, adController, str));
        if (adOverlayInfo != null) {
            // The event always carries dialog_action=dismiss, whichever button was pressed.
            OverlayReporter.reportEvent(activity, adOverlayInfo, resultCallback, adController, str, "dialog_click", EventParams.FACTORY.with("dialog_action", "dismiss"));
        }
        if (adOverlay != null) {
            adOverlay.zzb();
        }
    }
}
