/*
 * Holds a message value together with its serialized bytes. getBytes serializes lazily and caches
 * the result, and setValue stores a value only if none is set yet. Both methods use double-checked
 * locking on volatile fields, so threads see fully written values without locking on every read.
 * equals may fill in a missing value on either side before comparing.
 */
package app.measurement3;

public class LazyHolder {
    public volatile ByteString2 cachedBytes;
    public volatile Config value;

    static {
        // Forces the registry class to be initialized.
        TypeRegistry registry = TypeRegistry.EMPTY;
    }

    public LazyHolder() {
    }

    public final ByteString2 getBytes() {
        // Fast path that returns the cached bytes without taking the lock.
        ByteString2 byteString = this.cachedBytes;
        if (byteString != null) {
            return byteString;
        }
        synchronized (this) {
            // Checks again under the lock, since another thread may have filled the cache after
            // the first check.
            ByteString2 byteString2 = this.cachedBytes;
            if (byteString2 != null) {
                return byteString2;
            }
            // With no value, the cached bytes become EMPTY and stay cached.
            if (this.value == null) {
                this.cachedBytes = ByteString2.EMPTY;
            } else {
                this.cachedBytes = this.value.toByteString();
            }
            return this.cachedBytes;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which can treat holders with
        // different internal states as equal.
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        MessageType messageType;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyHolder)) {
            return false;
        }
        LazyHolder lazyFieldLite = (LazyHolder) obj;
        MessageType messageType2 = this.value;
        messageType = lazyFieldLite.value;
        // If neither side has a value, the serialized bytes are compared. If both have values, the
        // messages are compared. If only one has a value, the other side is filled with that
        // message's default instance and then compared.
        if (messageType2 == null && messageType == null) {
            return getBytes().equals(lazyFieldLite.getBytes());
        }
        if (messageType2 != null && messageType != null) {
            return messageType2.equals(messageType);
        }
        if (messageType2 != null) {
            // This changes the argument's state, and setValue does nothing if a value is already
            // present.
            lazyFieldLite.setValue(messageType2.defaultInstanceForType());
            return messageType2.equals(lazyFieldLite.value);
        }
        setValue(messageType.defaultInstanceForType());
        return this.value.equals(messageType);
    }

    public final void setValue(Config messageToPopulate) {
        Config messageLite = messageToPopulate;
        // Unlocked first check; the check is repeated inside the lock so only the first caller's
        // value is kept.
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            if (this.value != null) {
                return;
            }
            try {
                if (false) {
                    throw (ProtocolException) null;
                }
                this.value = messageLite;
                this.cachedBytes = ByteString2.EMPTY;
            } catch (ProtocolException unused) {
                this.value = messageLite;
                this.cachedBytes = ByteString2.EMPTY;
            }
        }
    }
}
