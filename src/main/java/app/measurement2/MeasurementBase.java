/*
 * Shared abstract AnalyticsService type that MeasurementForwarder and MeasurementImpl extend; it
 * adds nothing itself.
 */
package app.measurement2;

import app.measurement.AnalyticsService;

public abstract class MeasurementBase implements AnalyticsService {
    public MeasurementBase() {
    }
}
