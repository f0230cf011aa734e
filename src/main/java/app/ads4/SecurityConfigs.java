/*
 * Registers key managers and the configuration once, when the class is first initialized, and
 * exposes a deprecated default registry instance. A GeneralSecurityException from any registration
 * fails class initialization.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class SecurityConfigs {

  @Deprecated
  public static final LegacyProtoMessage2 registry;

  static {
    new PrimaryKeyManager();
    new EciesPublicKeyManager();
    registry = LegacyProtoMessage2.getDefaultInstanceForType();

    try {
      KeyRegistry.register(new SecondaryKeyManager());
      KeyRegistry.register(new AeadKeyTypeFactory());
      ConfigRegistry.init();

      // The two manager pairs are registered only when LoggingFlag.isEnabled() returns false.
      if (!LoggingFlag.isEnabled()) {
        KeyRegistry.registerPair(new EciesPublicKeyManager(), new PrimaryKeyManager());
        KeyRegistry.registerPair(new HybridPrivateKeyManager(), new TertiaryKeyManager());
      }
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
