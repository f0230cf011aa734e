/*
 * Maps a failed app-set-id lookup to a fallback result. apply casts its input to Exception,
 * reports it under the tag AppSetIdInfoSignal through the provider's sessionHost, and returns a
 * PvidBundleWriter holding null and -1.
 */
package app.ads4;

public final class AppSetIdFallback implements Function {
    public final AppSetIdSignalProvider signalSource;

    public AppSetIdFallback(AppSetIdSignalProvider appSetIdSignal) {
        this.signalSource = appSetIdSignal;
    }

    @Override
    public final Object apply(Object obj) {
        AppSetIdSignalProvider appSetIdSignalProvider = this.signalSource;
        Exception exception = (Exception) obj;
        appSetIdSignalProvider.sessionHost.reportException("AppSetIdInfoSignal", exception);
        return new PvidBundleWriter(null, -1);
    }
}
