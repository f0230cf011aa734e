package app.ads4;

/**
 * Reports an app-open load that had no ad unit id (TaskRunnable2's default kind, moved here):
 * failure code 6 goes to the loader's listener.
 */
public final class AppOpenMissingUnitTask implements Runnable {
    public final AppOpenAdLoader target;

    public AppOpenMissingUnitTask(AppOpenAdLoader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.adListener.onError2(MessageFactory.create(6, null, null));
    }
}
