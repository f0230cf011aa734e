/*
 * Describes a key manager: the key and primitive classes it handles, the key type names it
 * supports, and how it yields primitive providers.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManager {

    PrimitiveProvider getForPrimitive(Class primitiveClass) throws GeneralSecurityException;

    PrimitiveProvider getKeyFactory();


    Class getKeyClass();

    Set getKeyTypes();


    Class getPrimitiveClass();

}
