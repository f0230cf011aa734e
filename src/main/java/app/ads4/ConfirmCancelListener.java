package app.ads4;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

/**
 * The cancel listener of the offline opt-in confirmation (OfflineDialogClickListener, which names it
 * DialogCancelListener with the overlay listener alone): a cancelled confirmation tells the overlay
 * it closed, when there is one, as the dialog's dismiss task (DialogDismissTask) and the opt-in
 * dialog's own cancel listener do.
 */
public final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
    public final zzl overlayListener;

    public ConfirmCancelListener(zzl overlayListener) {
        this.overlayListener = overlayListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        zzl overlayListener = this.overlayListener;
        if (overlayListener != null) {
            overlayListener.zzb();
        }
    }
}
