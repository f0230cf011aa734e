/*
 * Background loop that advances the dialog's progress by 12 every 100 ms. Each step posts a
 * ProgressTask to the dialog's handler to update the bar. When the loop ends it runs the dismiss
 * callback and dismisses the dialog on the UI thread. The same closing runs after an interrupt or
 * any other throwable, and that throwable is rethrown afterwards; if runOnUiThread itself throws,
 * dismissOnUiThread is tried instead.
 */
package app.ads2;

public final class ProgressThread extends Thread {
    public final AdLoadingDialog dialog;

    public ProgressThread(final AdLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            // Starting from 0 the values are 12, 24, …, 96 and then 108, which ends the loop: nine
            // steps in about 900 ms, with the last post carrying 108.
            while (dialog.progress < 100) {
                AdLoadingDialog thisDialog = dialog;
                thisDialog.progress += 12;
                dialog.handler.post(new ProgressTask(this, 0));
                Thread.sleep(100L);
            }
            try {
                dialog.activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        AdLoadingDialog.DismissCallback callback = dialog.dismissCallback;
                        if (callback != null) {
                            callback.onDismiss();
                        }
                        try {
                            // The dismiss is skipped while the activity is finishing, and any
                            // error from dismiss is ignored.
                            if (!dialog.activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            } catch (Exception e) {
                dialog.dismissOnUiThread();
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop early, but the dialog is still closed.
            e.printStackTrace();
            try {
                dialog.activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        AdLoadingDialog.DismissCallback callback = dialog.dismissCallback;
                        if (callback != null) {
                            callback.onDismiss();
                        }
                        try {
                            if (!dialog.activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            } catch (Exception e2) {
                dialog.dismissOnUiThread();
            }
        } catch (Throwable th) {
            try {
                dialog.activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        AdLoadingDialog.DismissCallback callback = dialog.dismissCallback;
                        if (callback != null) {
                            callback.onDismiss();
                        }
                        try {
                            if (!dialog.activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            } catch (Exception e3) {
                dialog.dismissOnUiThread();
            }
            // The dialog's closing has already been scheduled before the original throwable
            // propagates and ends this thread.
            throw th;
        }
    }
}
