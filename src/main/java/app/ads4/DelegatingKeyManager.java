package app.ads4;

import java.security.GeneralSecurityException;

public final class DelegatingKeyManager extends KeyManagerAdapter {
  public final KeyManagerDelegate delegate;

  public DelegatingKeyManager(KeyManagerDelegate delegate, KeyBytes bytes) {
    super(bytes);
    this.delegate = delegate;
  }

  @Override
  public final AbstractFutureBase getPrimitive(TokenEntry entry) throws GeneralSecurityException {
    return delegate.getPrimitive(entry);
  }
}
