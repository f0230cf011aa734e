/*
 * Builds an object from a string and a java.security Provider and may fail with
 * GeneralSecurityException.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderCipherFactory {
    Object create(String str, Provider provider) throws GeneralSecurityException;
}
