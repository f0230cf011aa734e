/*
 * Cycles a banner promo's content: each task switches the banner to its step, and a step-2 task
 * posts fresh tasks for steps 1 and 2, so the cycle keeps repeating on the promo's handler.
 */
package app.promote.ui;

import com.vallenor.adPromote.BannerPromote;

public final class BannerRetryTask implements Runnable {
    public final BannerPromote promote;
    public final int step;

    public BannerRetryTask(BannerPromote promote, int step) {
        this.promote = promote;
        this.step = step;
    }

    @Override
    public final void run() {
        BannerPromote.switchContent(promote, step);
        if (step == 2) {
            // after the last step, schedule steps 1 and 2 again, three seconds apart
            BannerPromote promote = this.promote;
            for (int i = 1; i < 3; i++) {
                // i * 1000 * 3 gives 3000 ms for the step-1 task and 6000 ms for the step-2 task.
                promote.handler.postDelayed(new BannerRetryTask(promote, i), i * 1000 * 3L);
            }
            promote.getClass();
        }
    }
}
