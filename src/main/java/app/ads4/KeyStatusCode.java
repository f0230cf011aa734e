package app.ads4;

/** The status of one key of a keyset, as KeysetMonitoring reads it from KeyEntry.status. */
public enum KeyStatusCode {
    ENABLED,
    DISABLED,
    DESTROYED
}
