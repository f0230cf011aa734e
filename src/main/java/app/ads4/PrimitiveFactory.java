/*
 * Key-type manager that wraps a PrimitiveCollection in a WrappedCryptoPrimitive and reports
 * CryptoPrimitive as both its primitive class and its key class. The static block only obtains a
 * logger.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveFactory implements KeyTypeManager3 {
    static {
        Logger.getLogger(PrimitiveFactory.class.getName());
    }

    @Override
    public final Object createPrimitive(PrimitiveCollection primitives) throws GeneralSecurityException {
        return new WrappedCryptoPrimitive(primitives);
    }

    @Override
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Class getKeyClass() {
        return CryptoPrimitive.class;
    }
}
