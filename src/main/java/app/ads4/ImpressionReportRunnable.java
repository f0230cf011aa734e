package app.ads4;

/**
 * Run on RewardedAdController's callback executor by ImpressionReportTask: reports the impression.
 * (R8 had merged it into DeferredRunnable3 as kind 0; moved here unchanged.)
 */
public final class ImpressionReportRunnable implements Runnable {
    public final Object target;

    public ImpressionReportRunnable(RewardedAdController target) {
        this.target = target;
    }

    @Override
    public final void run() {
            ((RewardedAdController) target).reportImpression();
    }
}
