package app.ads4;

import java.security.GeneralSecurityException;

public final class KeyTemplateManager
    extends KeyFormatFactory {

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
    // Throws ClassCastException unless key is a StringMessage. ensureMutable precedes each change
    // to the builder's instance, which copies the key in and then clears a flag.
    StringMessage castedKey = (StringMessage) key;
    SettingsBuilder primitiveBuilder = Settings.getSettingsBuilder();
    primitiveBuilder.ensureMutable();
    Settings.setSettings((Settings) primitiveBuilder.instance, castedKey);
    primitiveBuilder.ensureMutable();
    Settings.clearFlag((Settings) primitiveBuilder.instance);
    return (Settings) primitiveBuilder.build();
  }
}
