/*
 * Click handler that closes the ContAc dialog unless the activity is finishing. Any exception from
 * the dismissal is printed rather than propagated.
 */
package app.result;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ContAc activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener(ContAc activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ContAc activity = this.activity;
        AlertDialog dialog = this.dialog;
        int i = ContAc.DEFAULT_INDEX;
        activity.getClass();
        try {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
