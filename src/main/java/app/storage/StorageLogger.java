package app.storage;

/**
 * The value a flow's Empty state carries.
 */
public final class StorageLogger {
}
