package app.ads4;

import java.security.GeneralSecurityException;

/** Wraps a whole keyset's primitives into one primitive (AeadKeyTypeFactory, PrimitiveFactory implement it). */
public interface KeyTypeManager3 {
    Class getKeyClass();

    Object createPrimitive(PrimitiveCollection primitives) throws GeneralSecurityException;

    Class getPrimitiveClass();
}
