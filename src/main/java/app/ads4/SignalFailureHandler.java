/*
 * On failure, reports the exception through the owner task's settings under a fixed signal name.
 * It then returns a PvidBundleWriter built with null and -1.
 */
package app.ads4;

public final class SignalFailureHandler implements  app.ads4.Function {
    public final app.ads4.DeviceInfoTask owner;

    public SignalFailureHandler(app.ads4.DeviceInfoTask task)
    {
        super();
        this.owner = task;
    }

    @Override
    public final Object apply(Object ex)
    {
        Exception exception = (Exception) ex;
        this.owner.settings.reportException("AppSetIdInfoGmscoreSignal", exception);
        return new app.ads4.PvidBundleWriter(null, -1);
    }
}
