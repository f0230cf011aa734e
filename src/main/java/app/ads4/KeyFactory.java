package app.ads4;

import java.security.GeneralSecurityException;

/** Makes one class of primitive from a key proto; a KeyManagerBase holds one per primitive class. */
public abstract class KeyFactory {
    public final Class primitiveClass;

    public KeyFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(AdRequestConfig4 key) throws GeneralSecurityException;
}
