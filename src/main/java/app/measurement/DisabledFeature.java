/*
 * Managed component whose performInitialize always returns false.
 */
package app.measurement;

public final class DisabledFeature extends ManagedComponent {

	public DisabledFeature(MeasurementController controller) {
		super(controller);
	}

	@Override
	public final boolean performInitialize() {
		return false;
	}
}
