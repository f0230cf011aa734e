package app.measurement3;

/**
 * A repeated field of booleans.
 */
public interface BooleanMessageList extends MessageList {
}
