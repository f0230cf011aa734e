/*
 * Holds a message either as a parsed object or as bytes, producing the bytes lazily. getValue
 * serializes the registry object once under a lock and caches the result. setValue installs an
 * object only if none is set yet. equals compares objects when both sides have one and bytes when
 * neither does. Otherwise it first copies a schema into the side that lacks one, so a comparison
 * can change an instance.
 */
package app.ads4;

public class LazyHolder {

    public volatile ByteSequence value;
    public volatile AdRequestConfig4 extensionRegistry;

    static {
        ExtensionCache instance = ExtensionCache.instance;
    }

    /**
     * Gets the raw {@code ByteSequence} value.
     */
    public final ByteSequence getValue() {
        // Double-checked locking
        if (value != null) {
            return value;
        }
        synchronized (this) {
            if (value != null) {
                return value;
            }
            // With no object set, the cached bytes become EMPTY, so two empty holders compare
            // equal by their bytes.
            if (extensionRegistry == null) {
                value = ByteSequence.EMPTY;
            } else {

                value = extensionRegistry.toByteString();
            }
            return value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LazyHolder)) {
            return false;
        }

        LazyHolder other = (LazyHolder) o;
        SchemaProvider ourValue = extensionRegistry;
        SchemaProvider otherValue = other.extensionRegistry;
        if (ourValue == null && otherValue == null) {
            return getValue().equals(other.getValue());
        } else if (ourValue != null && otherValue != null) {
            return ourValue.equals(otherValue);
        } else if (ourValue != null) {
            other.setValue(ourValue.getSchema());
            return ourValue.equals(other.extensionRegistry);
        } else {
            setValue(otherValue.getSchema());
            return extensionRegistry.equals(otherValue);
        }
    }


    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals however two instances are compared, but
        // every instance then falls into the same hash bucket.
        return 1;
    }

    public final void setValue(AdRequestConfig4 value) {
        if (extensionRegistry != null) {
            return;
        }
        synchronized (this) {
            if (extensionRegistry != null) {
                return;
            }
            try {
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                extensionRegistry = value;
                this.value = ByteSequence.EMPTY;
            } catch (InvalidProtocolException e) {
                extensionRegistry = value;
                this.value = ByteSequence.EMPTY;
            }
        }
    }
}
