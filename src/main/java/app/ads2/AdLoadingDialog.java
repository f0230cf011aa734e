/*
 * Shows a loading dialog with a progress bar as soon as it is built; the dialog can't be cancelled
 * and doesn't dim the screen behind it. A ProgressThread then fills the bar and dismisses the
 * dialog, sharing progress, progressBar, handler and dismissCallback with this class. If the
 * layout setup throws, the dialog is closed at once through dismissOnUiThread.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.ixlavan.Call.Video.gamerside.R;

public final class AdLoadingDialog extends Dialog {
    public final Activity activity;
    public int progress = 0;
    public ProgressBar progressBar;
    public final Handler handler = new Handler();
    /**
     * Set after construction; it is read only at dismissal, on the UI thread just before dismiss,
     * and may stay null.
     */
    public DismissCallback dismissCallback;

    public AdLoadingDialog(@NonNull final Activity activity) {
        super(activity);
        this.activity = activity;
        try {
            setContentView(R.layout.dialog_ad);
            progressBar = (ProgressBar) findViewById(R.id.progress);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
            show();
            ProgressThread thread = new ProgressThread(this);
            thread.start();
        } catch (Exception e) {
            dismissOnUiThread();
        }
    }

    /**
     * Goes through a new thread onto the UI thread, runs the callback, and then dismisses unless
     * the activity is finishing; a dismiss failure is swallowed.
     */
    public final void dismissOnUiThread() {
        Thread dismissThread = new Thread() {
            public final void run() {
                activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        DismissCallback cb = dismissCallback;
                        if (cb != null) {
                            cb.onDismiss();
                        }
                        try {
                            if (!activity.isFinishing()) {
                                dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        };
        dismissThread.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Drops queued ProgressTask posts so that none touches the bar after the dialog is
            // detached.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
