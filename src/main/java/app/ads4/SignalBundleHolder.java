package app.ads4;

/** A label with the request stage it belongs to. */
public final class SignalBundleHolder {
    public final String label;
    public final SignalStage stage;

    public SignalBundleHolder(String label, SignalStage stage) {
        this.label = label;
        this.stage = stage;
    }
}
