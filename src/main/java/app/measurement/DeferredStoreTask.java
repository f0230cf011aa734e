/*
 * Runnable that ends the tracker's session for the captured event with false and the captured
 * time, clears its current screen, then has the network client refresh, check it is initialized
 * and queue a ScreenRunnable with null and 1 on its executor.
 */
package app.measurement;

public final class DeferredStoreTask implements Runnable {
    public final ScreenTracker owner;
    public final EventParams event;
    public final long timeout;

    @Override
    public final void run() {
        owner.endSessionIfNeeded(event, false, timeout);
        owner.currentScreen = null;
        AppMeasurementService client = owner.controller.getNetworkClient();
        client.refresh();
        client.checkInitialized();
        client.runOnExecutor(new ScreenRunnable(client, null, 1));
    }

    public DeferredStoreTask(final ScreenTracker eventStore, final EventParams currentActivity, final long currentScreenTime) {
        this.owner = eventStore;
        this.event = currentActivity;
        this.timeout = currentScreenTime;
    }
}
