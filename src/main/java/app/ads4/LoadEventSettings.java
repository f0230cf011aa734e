package app.ads4;

/** How TaskRunnable5 kind 0 (the load-error report) reports: true for a plain error report, false
 * for one named onLoadError. */
public final class LoadEventSettings {
    public boolean reportLoadErrorsDirectly;
}
