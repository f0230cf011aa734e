/*
 * Manages the Tink XChaCha20-Poly1305 key type. It names the type URL, parses keys into
 * AdKeyMessage, validates them, and reports 2 as both the version and the key version.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager2 extends KeyManagerBase {
  public XChaCha20Poly1305KeyManager2() {
    super(AdKeyMessage.class, new HmacKeyFactory());
  }

  @Override
  public final String getKeyTypeName() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public final int getVersion()
  {
    return 2;
  }

  @Override
  public final int getKeyVersion() {
    // getKeyVersion delegates to getVersion, so changing getVersion changes both.
    return getVersion();
  }

  @Override
  public final AdRequestConfig4 parseKey(ByteSequence keyProto) throws InvalidProtocolException {
    return AdKeyMessage.parseFrom(keyProto, ExtensionCache.EMPTY);
  }

  @Override
  public final KeyTypeManager createKey() {
    return new XChaCha20Poly1305KeyManager();
  }

  @Override
  public final void validateKey(AdRequestConfig4 keySerialization) throws GeneralSecurityException {
    AdKeyMessage key = (AdKeyMessage) keySerialization;
    KeyValidator.validateVersion(key.getFlags());
    // The byte field read through getUnknownFields must have a size of exactly 32. For example, a
    // size of 16 throws, even after the version check has passed.
    if (key.getUnknownFields().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }
}
