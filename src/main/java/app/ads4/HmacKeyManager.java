/*
 * Manages HMAC keys: it validates keys and their parameters, reports version 2 and a fixed type
 * URL, parses keys from bytes and builds key templates. validateKey checks the key's version,
 * requires getSettings().size() to be at least 16, then checks the level against the limit for the
 * mode code. createKeyTemplate builds a ModeMessage, places it inside a ConfigMessage6 and pairs
 * the result with a tag size.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class HmacKeyManager extends KeyManagerBase {

  public HmacKeyManager() {
    super(
        GeneratedMessage.class,
        new HmacPrimitiveFactory());
  }

  /**
   * Checks the tag size of {@code params} against its hash type.
   *
   * @throws GeneralSecurityException thrown if the hash type is unknown or the tag size is out of
   *                                  range.
   */
  public static void validateParams(ModeMessage params)
      throws GeneralSecurityException {
    // A level below 10 is rejected before the mode code is examined, whatever that code is.
    if (params.getLevel() < 10) {
      throw new GeneralSecurityException("tag size too small");
    }
    // The mode code is reduced by 2 before matching, so only codes 3 to 7 are accepted; e.g. code
    // 6 lands in case 4 with a limit of 64, and level 40 with code 5 (limit 32) throws.
    switch (params.getModeCode() - 2) {
      case 4:
        if (params.getLevel() > 64) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case 3:
        if (params.getLevel() > 32) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case 2:
        if (params.getLevel() > 48) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case 1:
        if (params.getLevel() > 20) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case 5:
        if (params.getLevel() > 28) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case 0:
      default:
        throw new GeneralSecurityException("unknown hash type");
    }
  }

  /**
   * Validates {@code key}; throws an exception if the key is not valid.
   *
   * @throws GeneralSecurityException thrown if the {@code key} is not valid.
   */
  public static final void validateKey(GeneratedMessage key) throws GeneralSecurityException {
    // The version is checked first, so a bad version fails before the length or the params are
    // examined.
    KeyValidator.validateVersion(key.getFlags());
    if (key.getSettings().size() < 16) {
      throw new GeneralSecurityException("key too short");
    }
    validateParams(key.getConfig());
  }

  @Override
  public final int getVersion() {
    return 2;
  }

  @Override
  public final KeyTypeManager createKey() {
      return new HmacKeyCreator();
  }

  @Override
  public final String getKeyTypeName() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public final int getKeyVersion() {
    return 2;
  }

  /** Builds a key template from the given version, parameters and tag size. */
  public static TaggedValue createKeyTemplate(
      int version, int level, int mode, int tagSize) {
    // The inner ModeMessage is built first because ConfigMessage6 stores the finished params.
    MessageBuilder newBuilder = ConfigMessage6.newBuilder();
    MessageBuilder builder = ModeMessage.getDefaultConfig();
    builder.ensureMutable();
    ModeMessage.setMode((ModeMessage) builder.instance, mode);
    builder.ensureMutable();
    ModeMessage.setLevel((ModeMessage) builder.instance, level);
    ModeMessage params = (ModeMessage) builder.build();

    newBuilder.ensureMutable();
    ConfigMessage6.setSettings(
        (ConfigMessage6) newBuilder.instance, params);
    newBuilder.ensureMutable();
    ConfigMessage6.setVersion((ConfigMessage6) newBuilder.instance, version);

    ConfigMessage6 keyValue = (ConfigMessage6) newBuilder.build();
    // tagSize goes only into the TaggedValue, not into the params.
    return new TaggedValue(keyValue, tagSize);
  }

  @Override
  public final AdRequestConfig4 parseKey(ByteSequence byteSequence)
      throws InvalidProtocolException {
    // Parsing uses an empty extension cache.
    return GeneratedMessage.parseFrom(
        byteSequence, ExtensionCache.EMPTY);
  }

  @Override
  public final void validateKey(AdRequestConfig4 keyProto) throws GeneralSecurityException {
    // Casts to GeneratedMessage; any other AdRequestConfig4 type throws ClassCastException.
    validateKey((GeneratedMessage) keyProto);
  }
}
