package app.ads4;

/** The status of one key of a keyset, as KeysetManagerImpl reads it from KeyRecord.status. */
public enum KeyStatusCode {
    ENABLED,
    DISABLED,
    DESTROYED
}
