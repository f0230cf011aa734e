/*
 * Task2 whose run does nothing and whose isDone reports the session-id flag. The flag is built
 * once at class load with a default of true.
 */
package app.measurement3;

public final class MeasurementFlag implements Task2 {
    public static final BooleanFlag sessionIdEnabled = new FlagBuilder(PhenotypeUri.getMeasurementUri(), true, true).createFlag("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final void run() {
    }

    @Override
    public final boolean isDone() {
        return ((Boolean) sessionIdEnabled.get()).booleanValue();
    }
}
