package app.measurement;

import android.content.ComponentName;

/**
 * Captures the disconnect arguments so AppMeasurementService.onServiceDisconnected can run later, on
 * whichever thread runs this task.
 */
public final class ServiceDisconnectRunnable implements Runnable {
	public final MeasurementServiceConnection owner;
	public final ComponentName componentName;

	public ServiceDisconnectRunnable(MeasurementServiceConnection owner, ComponentName componentName) {
		this.owner = owner;
		this.componentName = componentName;
	}

	@Override
	public final void run() {
		AppMeasurementService.onServiceDisconnected(this.owner.client, this.componentName);
	}
}
