/*
 * A Runnable whose run only schedules work. It posts a DeferredRunnable2, built from the same
 * controller and two ints, to the controller's callback executor, so the real work runs on that
 * executor and not on the caller's thread.
 */
package app.ads4;

public final class FlagUpdateTask implements Runnable {
    public final RewardedAdController controller;
    public final int arg1;
    public final int arg2;

    @Override
    public final void run() {
        RewardedAdController controller = this.controller;
        int arg1 = this.arg1;
        int arg2 = this.arg2;
        controller.callbackExecutor.execute(new DeferredRunnable2(controller, arg1, arg2));
    }

    public FlagUpdateTask(RewardedAdController controller, int arg1, int arg2) {
        this.controller = controller;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
