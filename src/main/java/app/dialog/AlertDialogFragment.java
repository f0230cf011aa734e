/*
 * Dialog fragment that shows a caller-supplied dialog or, failing that, a caller-supplied or
 * freshly built AlertDialog, and passes cancellation on to an optional listener. Callers must set
 * the public dialog fields before the framework calls onCreateDialog, since they are only read
 * there.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection2.Preconditions;

public final class AlertDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;

    public Dialog dialog;
    @Nullable
    public AlertDialog alertDialog;

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            // The built AlertDialog is stored in the field, so later calls reuse it rather than
            // building another.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Building the fallback needs an attached activity; the check fails when there is
                // none.
                Preconditions.checkNotNullReference(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface di) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        // With no listener set, cancellation is ignored.
        if (cancelListener != null) {
            cancelListener.onCancel(di);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }
}
