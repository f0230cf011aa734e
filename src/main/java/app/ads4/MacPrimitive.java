/*
 * Declares computing a MAC tag for data and checking a tag against data.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public interface MacPrimitive {

    void verifyMac(final byte[] data, final byte[] tag) throws GeneralSecurityException;

    byte[] computeMac(final byte[] data) throws GeneralSecurityException;
}
