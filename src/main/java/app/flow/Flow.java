/*
 * Stream contract: emit pushes one value, and collect takes a FlowSink and returns an Object.
 */
package app.flow;

public interface Flow {
    void emit(Object value);
    Object collect(FlowSink collector);
}
