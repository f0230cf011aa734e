package app.measurement3;

/**
 * The extension fields an extendable message (ProtoHolder) holds. In this copy no extendable
 * message is built (ProtoHolder's constructor throws), so it holds nothing; DEFAULT_VALUE is read
 * only to load the class.
 */
public final class MessageInfo {
    public static final int DEFAULT_VALUE = 0;
}
