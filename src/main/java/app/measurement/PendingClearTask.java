/*
 * Runnable that clears the owner client's remote service reference and then refreshes that client.
 */
package app.measurement;

public final class PendingClearTask implements Runnable {

	public final MeasurementServiceConnection owner;

	@Override
	public final void run() {
		AppMeasurementService holder = this.owner.client;
		holder.remoteService = null;
		holder.refresh();
	}

	public PendingClearTask(MeasurementServiceConnection owner) {
		this.owner = owner;
	}
}
