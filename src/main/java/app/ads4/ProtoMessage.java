/*
 * Protobuf-lite style message with a config submessage, a data submessage and an enum-style
 * number, sharing one default instance registered when the class loads. The getters return default
 * instances for unset submessages. The number is stored shifted down by two, and getNumberCase
 * maps it back to the caller-facing code. dynamicMethod serves the runtime's requests for
 * instances, builders and schema info.
 */
package app.ads4;

public final class ProtoMessage extends GeneratedMessageLite
    implements SchemaProvider {

  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private DefaultAdRequest configField;
  private DataMessage dataField;
  private int numberField;

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DefaultRewardConfigFactory newBuilder() {
    return (DefaultRewardConfigFactory) DEFAULT_INSTANCE.newBuilderForType();
  }

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessage.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    Object result;
    // method is 1-based, so cases 0 to 5 correspond to method values 1 to 6; any other value
    // yields null.
    switch (method - 1) {
      case 0:
        // Reports the message as initialized, as byte 1.
        result = (byte) 1;
        break;

      case 1:
        result = null;
        break;

      case 2:
        ProtoMessage defaultInstance = DEFAULT_INSTANCE;
        Object[] fields = new Object[]{"", "", ""};
        result = new ProtoMessageInfo(defaultInstance, "", fields);
        break;

      case 3:
        result = new ProtoMessage();
        break;

      case 4:
        result = new DefaultRewardConfigFactory(0);
        break;

      case 5:
        result = DEFAULT_INSTANCE;
        break;

      default:
        result = null;
    }

    return result;
  }

  public final DefaultAdRequest getConfig() {
    DefaultAdRequest config = this.configField;
    // Never returns null: an unset config falls back to DefaultAdRequest's default.
    return config == null ? DefaultAdRequest.getDefault() : config;
  }

  public final DataMessage getData() {
    DataMessage data = this.dataField;
    // Likewise, an unset data field falls back to DataMessage's default instance.
    return data == null ? DataMessage.getDefaultInstance() : data;
  }

  public final int getNumberCase() {
    int stored = this.numberField;
    int numberCase;
    // Maps stored values 0 to 3 onto codes 2 to 5; for example, stored 1 gives 3.
    if (stored != 0) {
      if (stored == 1) {
        numberCase = 3;
      } else if (stored != 2) {
        if (stored != 3) {
          numberCase = 0;
        } else {
          numberCase = 5;
        }
      } else {
        numberCase = 4;
      }
    } else {
      numberCase = 2;
    }

    // Any stored value outside 0 to 3 yields 0, which is reported as code 1.
    if (numberCase == 0) {
      numberCase = 1;
    }

    return numberCase;
  }

  public static void setConfig(ProtoMessage param, DefaultAdRequest value) {
    param.configField = value;
  }

  public static void setData(ProtoMessage param, DataMessage value) {
    param.dataField = value;
  }

  public static void setNumber(ProtoMessage param, int value) {
    // Code 1 is rejected, and any other code is stored minus two. For example, setNumber(4) stores
    // 2, and getNumberCase then returns 4.
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    } else {
      param.numberField = value - 2;
    }
  }
}
