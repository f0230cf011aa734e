package app.ads4;

/**
 * Guava's ImmutableMap.Builder.DuplicateKey: a key put twice with its two values; building the map
 * then fails with the exception this makes.
 */
public final class DuplicateKey {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public DuplicateKey(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException createDuplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
