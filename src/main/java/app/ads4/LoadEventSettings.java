package app.ads4;

/** How LoadErrorTask reports: true for a plain error report, false for one named onLoadError. */
public final class LoadEventSettings {
    public boolean reportLoadErrorsDirectly;
}
