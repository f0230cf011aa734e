package app.measurement3;

/**
 * A built message: a MessageType that can also be turned into its wire bytes.
 */
public interface Config extends MessageType {
    ByteString2 toByteString();
}
