package markers;

/**
 * Marker interface.
 */
public interface Token {
}
