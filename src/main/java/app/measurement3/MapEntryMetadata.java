package app.measurement3;

/**
 * Describes the entries of a map field; MapUtil receives it as the map factory's metadata.
 */
public final class MapEntryMetadata {
}
