package markers;

/**
 * Marker interface.
 */
public interface Flag {
}
