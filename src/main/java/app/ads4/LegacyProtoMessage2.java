/*
 * Defines a message type with a name string and an extension list, sharing one default instance
 * that is built and registered once when the class loads. dynamicMethod returns schema info, a new
 * instance, a helper object or that default, chosen by an integer code.
 */
package app.ads4;

import app.ads4.GeneratedMessageLite;

@Deprecated
public final class LegacyProtoMessage2 extends GeneratedMessageLite implements SchemaProvider {
  public static final int MESSAGE_VERSION = 0;

  private String name_ = "";
  private ProtoList extensions_ = ProtoArrayList.EMPTY;

  public static LegacyProtoMessage2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public final ProtoList getExtensions() {
    return extensions_;
  }

  @Override
  public final Object dynamicMethod(int i, GeneratedMessageLite message) {
    // Codes are shifted down by one, so code 1 returns 1 as a byte and code 6 returns the shared
    // default. Code 2 and any code outside 1 to 6 return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objArr = {"", "", PlatformInfoMessage.class};
        LegacyProtoMessage2 legacyProtoMessage2 = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(legacyProtoMessage2, "", objArr);
      case 3:
        return new LegacyProtoMessage2();
      case 4:
        return new MemoizedPlaceholder(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    return null;
  }

  static {
    LegacyProtoMessage2 instance = new LegacyProtoMessage2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(LegacyProtoMessage2.class, instance);
  }

  public static LegacyProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final LegacyProtoMessage2 DEFAULT_INSTANCE;
}
