package app.ads4;

/**
 * Marker interface with no members; implementing it only adds the type.
 */
public interface Tagged {
}
