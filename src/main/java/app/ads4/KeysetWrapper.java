package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Exposes a wrapped handle through the key manager interface.
 */
public final class KeysetWrapper implements KeyManager {
    public final KeyManagerBase keysetHandle;

    public KeysetWrapper(KeyManagerBase keysetHandle) {
        this.keysetHandle = keysetHandle;
    }

    /**
     * @param primitiveClass is the desired primitive type's class object.
     * @return a {@link PrimitiveProvider} for primitiveClass backed by the wrapped handle.
     * @throws GeneralSecurityException if primitiveClass is not supported
     */
    @Override
    public final PrimitiveProvider getForPrimitive(Class primitiveClass)
            throws GeneralSecurityException {
        try {
            // An IllegalArgumentException from PrimitiveSet is rethrown as the checked
            // GeneralSecurityException, so callers handle one failure type.
            return new PrimitiveSet(keysetHandle, primitiveClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveProvider getKeyFactory() {
        // Uses the handle's own primitiveClass; unlike getPrimitive, an IllegalArgumentException
        // here is not converted.
        return new PrimitiveSet(keysetHandle, keysetHandle.primitiveClass);
    }

    @Override
    public final Class getKeyClass() {
        // The runtime class of the wrapped handle.
        return keysetHandle.getClass();
    }

    @Override
    public final Class getPrimitiveClass() {
        return null;
    }

    @Override
    public final Set getKeyTypes() {
        // keySet is a live view, so later changes to factoriesByPrimitive show through.
        return keysetHandle.factoriesByPrimitive.keySet();
    }
}
