/*
 * Key manager that passes the key bytes to its base class and builds each primitive by handing the
 * entry to the delegate's parseParameters.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class DelegatingKeyManager extends KeyManagerAdapter {
  public final KeySerializationParser delegate;

  public DelegatingKeyManager(KeySerializationParser delegate, ByteString bytes) {
    super(bytes);
    this.delegate = delegate;
  }

  @Override
  public final AbstractFutureBase getPrimitive(TokenEntry entry) throws GeneralSecurityException {
    return delegate.parseParameters(entry);
  }
}
