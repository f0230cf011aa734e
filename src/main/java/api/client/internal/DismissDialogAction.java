/*
 * Step action that asks the host's dialogHelper to dismiss all its dialogs, then dismisses its own
 * AlertDialog, but only if that dialog is still showing.
 */
package api.client.internal;

import android.app.AlertDialog;
import android.app.Dialog;

public final class DismissDialogAction
extends DialogAction {
    public final Dialog dialog;
    public final ActivityHost activity;

    public DismissDialogAction(ActivityHost lifecycleFragment, AlertDialog alertDialog) {
        this.activity = lifecycleFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void runStep() {
        this.activity.dialogHelper.dismissAll();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
