package app.measurement;

public final class PendingClearTask implements Runnable {

	public final MeasurementServiceConnection owner;

	@Override
	public final void run() {
		ServiceHolder holder = this.owner.holder;
		// The held service is dropped before reconnecting, so reconnect starts without one.
		holder.service = null;
		holder.reconnect();
	}

	public PendingClearTask(MeasurementServiceConnection owner) {
		this.owner = owner;
	}
}
