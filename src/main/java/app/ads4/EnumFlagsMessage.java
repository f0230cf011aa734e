/*
 * Lite message holding two enum-like modes plus a presence bitmask, with one shared default
 * instance registered in the static block. Static setters store each mode minus one and set its
 * bit, 1 for the first mode and 2 for the second. The getters map the stored value back through a
 * lookup, and the has methods test the bits. The message runtime gets the schema, new instances
 * and RegistryBuilder builders through dynamicMethod.
 */
package app.ads4;

public final class EnumFlagsMessage extends GeneratedMessageLite implements SchemaProvider {
  private static final EnumFlagsMessage defaultInstance;
  static {
    EnumFlagsMessage instance = new EnumFlagsMessage();
    defaultInstance = instance;
    GeneratedMessageLite.registerDefaultInstance(EnumFlagsMessage.class, instance);
  }

  private int flags;
  private int firstMode;
  private int secondMode;

  // Answers the message runtime's requests: initialization state, schema, new instance, builder, default instance.
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    // Request codes 1, 3, 4, 5 and 6 are answered, while code 2 and anything above 6 return null;
    // for example method 3 gives index 2 and returns the schema.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return EnumFlagsMessage.defaultInstance;
          }
          return new RegistryBuilder(0);
        }
        return new EnumFlagsMessage();
      }
      Object[] objects = {"", "", ModeMatcher.INSTANCE, "", SecondModeVerifier.INSTANCE};
      EnumFlagsMessage defaultInstance = EnumFlagsMessage.defaultInstance;
      return new ProtoMessageInfo(defaultInstance, "", objects);
    }
    return (byte) 1;
  }

  public static RegistryBuilder getDefaultInstance() {
    // Returns a new RegistryBuilder made from the shared default instance, not the instance
    // itself.
    RegistryBuilder builder = (RegistryBuilder) defaultInstance.createBuilder();
    return builder;
  }

  public static EnumFlagsMessage getInstance() {
    return defaultInstance;
  }

  public static EnumFlagsMessage getInstanceAlt() {
    return defaultInstance;
  }

  public static void setFirstMode(EnumFlagsMessage message, int v) {
    // Example: setFirstMode(m, 3) stores 2, which getFirstMode maps back to 3.
    message.firstMode = v - 1;
    message.flags |= 1;
  }

  public static void setSecondMode(EnumFlagsMessage message, int v) {
    message.secondMode = v - 1;
    message.flags |= 2;
  }

  // Stored values are offset by one; unknown values fall back to 1.
  public final int getSecondMode() {
    // Example: setSecondMode(m, 5) stores 4 and reads back 5, while an unset field holds 0 and
    // reads 1 even though hasSecondMode stays false.
    int secondMode = this.secondMode;
    int fallback = 1;
    int result;
    if (secondMode != 0) {
      result = 2;
      if (secondMode != 1) {
        if (secondMode != 2) {
          if (secondMode != 4) {
            result = 0;
          } else {
            result = 5;
          }
        } else {
          result = 3;
        }
      }
    } else {
      result = 1;
    }
    return result != 0 ? result : fallback;
  }

  public final int getFirstMode() {
    int firstMode = this.firstMode;
    int fallback = 1;
    int result;
    if (firstMode != 0) {
      result = 2;
      if (firstMode != 1) {
        if (firstMode != 2) {
          result = 0;
        } else {
          result = 3;
        }
      }
    } else {
      result = 1;
    }
    return result != 0 ? result : fallback;
  }

  public final boolean hasSecondMode() {
    return (flags & 2) != 0;
  }

  public final boolean hasFirstMode() {
    return (flags & 1) != 0;
  }

}
