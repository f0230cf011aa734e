/*
 * Sets up, once when the class loads, the shared key manager, key template, primitive factory and
 * delegating wrapper for the Tink AES-CMAC key type, all tied to a single type URL.
 */
package app.ads4;

public final class AesCmacKeyTemplates {
  public static final DelegatingKeyManager keyWrapper;
  public static final KeyManagerBuilder keyManager;
  public static final KeyTemplateBuilder keyTemplate;
  public static final PrimitiveFactoryHolder primitiveFactory;

  static {
    final ByteString typeUrl = ByteStrings.copyFromUtf8("type.googleapis.com/google.crypto.tink.AesCmacKey");

    keyManager = new KeyManagerBuilder(AesCmacKey.class);
    keyTemplate = new KeyTemplateBuilder(typeUrl);
    primitiveFactory = new PrimitiveFactoryHolder(AdSessionPair.class);
    ServiceState serviceState = ServiceState.DEFAULT_STATE;
    // Uses the same typeUrl as keyTemplate, so both refer to one key type.
    keyWrapper = new DelegatingKeyManager(serviceState, typeUrl);
  }
}
