package app.ads4;

/**
 * The request-scoped component ResultBuilder builds (ComponentHolder.create()): its parent
 * component, the holder of its parts, when and under which id.
 */
public final class SignalRequestComponent {
    public final SignalGenerationComponent component;
    public final ComponentHolder holder;
    public final Long timestamp;
    public final String requestId;

    public SignalRequestComponent(SignalGenerationComponent component, ComponentHolder holder, Long timestamp, String requestId) {
        this.component = component;
        this.holder = holder;
        this.timestamp = timestamp;
        this.requestId = requestId;
    }
}
