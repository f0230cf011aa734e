package app.measurement;

/** Where the current controller's AppMetadata is published. */
public final class MetadataRegistry {
    public static volatile AppMetadata appMetadata;

    private MetadataRegistry() {}
}
