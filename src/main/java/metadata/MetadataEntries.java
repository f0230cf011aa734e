package metadata;

/** Timed metadata of a stream (an event argument of the player). */
public final class MetadataEntries {
}
