package app.measurement3;

/**
 * A repeated field of longs.
 */
public interface LongList extends MessageList {
}
