package app.flow;

/**
 * Receives the values a flow emits.
 */
public interface FlowSink {
    void emit(Object value);
}
