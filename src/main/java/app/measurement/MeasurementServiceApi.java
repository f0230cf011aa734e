package app.measurement;

import android.os.IInterface;

/**
 * The measurement service's binder interface as MeasurementServiceStub implements it (descriptor
 * com.google.android.gms.measurement.internal.IMeasurementService); its calls are the stub's
 * transaction codes.
 */
public interface MeasurementServiceApi extends IInterface {
}
