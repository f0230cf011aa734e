package app.ads4;

/**
 * Run on the background executor by RewardedAdController.release: hands the impression report on
 * to the controller's callback executor. (R8 had merged it into RunnableTask3 as kind 2; moved here
 * unchanged.)
 */
public final class ImpressionReportTask implements Runnable {
    public final RewardedAdController target;

    public ImpressionReportTask(RewardedAdController target) {
        this.target = target;
    }

    @Override
    public final void run() {
            RewardedAdController rewardedadcontroller = this.target;
            rewardedadcontroller.callbackExecutor.execute(new ImpressionReportRunnable(rewardedadcontroller));
    }
}
