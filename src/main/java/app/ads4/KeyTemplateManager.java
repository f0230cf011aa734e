/*
 * Key type manager for StringMessage keys: it parses a key from bytes with an empty extension
 * cache, accepts any key without checks, and builds a SettingsMessage4 primitive that holds the
 * key with its flag cleared.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class KeyTemplateManager
    extends KeyTypeManager {

  public KeyTemplateManager() {
    super(
        StringMessage.class);
  }

  @Override
  public final AdRequestConfig4 parseKey(
      ByteSequence byteString) throws InvalidProtocolException {
    return StringMessage.parseFrom(byteString, ExtensionCache.EMPTY);
  }

  @Override
  public final void validateKey(AdRequestConfig4 format) throws GeneralSecurityException {}

  @Override
  public final AdRequestConfig4 getPrimitive(AdRequestConfig4 key)
      throws GeneralSecurityException {
    StringMessage castedKey = (StringMessage) key;
    DefaultMessageBuilder primitiveBuilder = SettingsMessage4.getSettingsBuilder();
    // ensureMutable is called before each direct write to the builder's instance: first the
    // settings are set to the key, then the flag is cleared, and only then is the message built.
    primitiveBuilder.ensureMutable();
    SettingsMessage4.setSettings((SettingsMessage4) primitiveBuilder.instance, castedKey);
    primitiveBuilder.ensureMutable();
    SettingsMessage4.clearFlag((SettingsMessage4) primitiveBuilder.instance);
    return (SettingsMessage4) primitiveBuilder.build();
  }
}
