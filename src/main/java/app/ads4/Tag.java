package app.ads4;

/**
 * Marker interface; it declares no members.
 */
public interface Tag {
}
