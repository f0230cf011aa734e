package app.measurement;

/**
 * The state the controller shares with its components; MeasurementController publishes it to
 * MetadataRegistry before building them. No code reads a member of it.
 */
public final class AppMetadata {
}
