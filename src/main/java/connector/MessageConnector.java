package connector;

/**
 * The analytics connector's side that receives triggered messages.
 */
public interface MessageConnector {

    /** Receives messages; the analytics listeners hold their sender under this type. */
    interface MessageListener {
    }
}
