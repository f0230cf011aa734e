package app.measurement3;

/**
 * What messages and their builders both answer: the default instance of the message type.
 */
public interface MessageType {
    Config defaultInstanceForType();
}
