package app.ads4;

/** The native ad view manager's settings holder: AdViewManager hands its settings to the policy validator check. */
public final class LayoutParamsHolder {
    public final Object settings;

    public LayoutParamsHolder(Object settings) {
        this.settings = settings;
    }
}
