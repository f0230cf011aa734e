/*
 * Drives the interstitial's close lock: ticks each second with the whole seconds left, then hides
 * the count, restores the close text's full opacity and makes the close button clickable again.
 */
package app.promote.ui;

import android.os.CountDownTimer;
import android.view.View;

public final class InstallCountdown extends CountDownTimer {
    public final InterstitialDialog dialog;

    public InstallCountdown(InterstitialDialog dialog, long millisInFuture) {
        // The tick interval is fixed at one second.
        super(millisInFuture, 1000L);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        dialog.timerRunning = false;
        dialog.closeCountText.setVisibility(View.INVISIBLE);
        dialog.closeText.setAlpha(1.0f);
        dialog.closeButton.setClickable(true);
        InterstitialDialog owner = dialog;
        try {
            if (owner.timerRunning) {
                CountDownTimer timer = owner.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 4300 ms left shows 4.
        String tick = String.valueOf(millisUntilFinished / 1000);
        dialog.closeCountText.setText(tick);
        dialog.timerRunning = true;
    }
}
