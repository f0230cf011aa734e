package app.ads4;

/** A timing name and the signal stage it is recorded for. */
public final class TimingLabel {
    public final String name;
    public final SignalStage stage;

    public TimingLabel(String name, SignalStage stage) {
        this.name = name;
        this.stage = stage;
    }
}
