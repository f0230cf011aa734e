package app.ads4;

/** What an ad request produced: its component, the holder of its parts, when and under which id. */
public final class AdResult {
    public final SignalGenerationComponent component;
    public final ComponentHolder holder;
    public final Long timestamp;
    public final String requestId;

    public AdResult(SignalGenerationComponent component, ComponentHolder holder, Long timestamp, String requestId) {
        this.component = component;
        this.holder = holder;
        this.timestamp = timestamp;
        this.requestId = requestId;
    }
}
