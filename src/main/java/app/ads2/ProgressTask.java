/*
 * The type of target has to match kind: a ProgressThread for kind 0 and a LiveAc for any other
 * value, otherwise the cast throws.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.LiveAc;
import com.safedk.android.utils.Logger;

/**
 * Kind 0 updates the loading dialog's progress bar; any other kind leaves LiveAc for Activity.
 */
public final class ProgressTask implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                LiveAc liveAc = (LiveAc) target;
                // finish is called after startActivity, so LiveAc leaves the back stack only once
                // Activity has been launched.
                startActivityWithLog(liveAc, new Intent(liveAc.getApplicationContext(), Activity.class));
                liveAc.finish();
                return;
            case 0:
                // Progress is read when the task runs, so the bar may show a value the thread has
                // already moved past; the bar is skipped if findViewById left it null.
                AdLoadingDialog dialog = ((ProgressThread) target).dialog;
                ProgressBar progressBar = dialog.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(dialog.progress);
                }
                return;
        }
    }

    /**
     * Always writes the log line first; a null intent then returns without starting anything.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
