/*
 * Holds one signal record: timestamps, a duration, client info, size, layout, mode, format,
 * priority, a source enum and a list of format indexes. Static setters write a field and set its
 * presence bit in bitField0. Several int fields are stored one below the value passed in, and
 * their getters read them back through BooleanState.fromValue. parseFrom and newBuilder work from
 * the shared default instance, which the static initializer creates.
 */
package app.ads4;

import app.measurement.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;


public final class SignalDataMessage extends GeneratedMessageLite implements SchemaProvider {

  /**
   * Appends the index of each AdFormat in values to items. A list that is not mutable is first
   * replaced by a mutable copy.
   */
  public static void addAll(
      SignalDataMessage instance, ArrayList values) {
    IntegerList list = instance.items;
    // Swap an unmodifiable list for a mutable copy with room to grow.
    if (!((AbstractProtobufList) list).isMutable) {
      IntArrayList array = (IntArrayList) list;
      int size = array.size;
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        // Capacity is double the current size, so 6 elements get room for 12, and an empty list
        // starts with room for 10.
        capacity = size + size;
      }
      // Doubling a size above Integer.MAX_VALUE / 2 overflows to a negative number, and this check
      // rejects it.
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      instance.items = new IntArrayList(Arrays.copyOf(array.ints, capacity), array.size);
    }
    for (AdFormat value : (ArrayList<AdFormat>) values) {
      ((IntArrayList) instance.items).addInt(value.index);
    }
  }



  public static void setSource(
      SignalDataMessage instance, SignalSourceType sourceEnum) {
    // Stores the enum's raw number, which getSource maps back; bit 0x400 marks the source as set.
    instance.sourceRaw = sourceEnum.number;
    instance.bitField0 |= 0x400;
  }


  private IntegerList items =
      IntArrayList.EMPTY;



  private static final ServiceState ITEM_CONVERTER =
      new ServiceState();

  private long startTime;
  private long endTime;
  private long duration;
  private EnumFlagsMessage clientInfo;
  private int priority;
  private int width;
  private int height;
  private int layout;

  private int sourceRaw;
  private long lastUpdate;
  private int mode;
  private int format;

  /**
   * Presence bits: 0x1 start time, 0x2 mode, 0x4 end time, 0x8 duration, 0x10 client info, 0x20
   * format, 0x40 width, 0x80 height, 0x100 priority, 0x200 layout, 0x400 source, 0x800 last
   * update.
   */
  private int bitField0;
  private static final SignalDataMessage DEFAULT_INSTANCE;

  public static SignalDataMessage parseFrom(byte[] bytes) throws InvalidProtocolException {
    // Parses against the shared default with an empty extension cache, and checkInitialized checks
    // the result before it is cast.
    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, ExtensionCache.EMPTY);
    GeneratedMessageLite.checkInitialized(message);
    return (SignalDataMessage) message;
  }

  public static void setDuration(SignalDataMessage it, long value) {
    it.bitField0 |= 0x00000008;
    it.duration = value;
  }

  public static void setClientInfo(
      SignalDataMessage instance, EnumFlagsMessage value) {
    // getClass throws NullPointerException on null, so a null value never reaches the field or
    // sets the bit.
    value.getClass();
    instance.clientInfo = value;
    instance.bitField0 |= 0x00000010;
  }

  public static void setPriority(
      SignalDataMessage instance, int value) {
    instance.bitField0 |= 0x00000100;
    instance.priority = value;
  }

  public static void setWidth(
      SignalDataMessage instance, int value) {
    // The value is stored one lower, so setWidth(3) stores 2. Height, layout, mode and format are
    // stored the same way.
    instance.width = value - 1;
    instance.bitField0 |= 0x00000040;
  }

  public static void setHeight(
      SignalDataMessage instance, int value) {
    instance.height = value - 1;
    instance.bitField0 |= 0x00000080;
  }

  public static void setLastUpdate(SignalDataMessage instance, long value) {
    instance.bitField0 |= 0x00000800;
    instance.lastUpdate = value;
  }

  public static void setLayout(SignalDataMessage instance, int value) {
    instance.layout = value - 1;
    instance.bitField0 |= 0x00000200;
  }
  public static void setStartTime(SignalDataMessage it, long value) {
    it.bitField0 |= 0x00000001;
    it.startTime = value;
  }

  public static SignalDataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setMode(SignalDataMessage it, int value) {
    it.mode = value - 1;
    it.bitField0 |= 0x00000002;
  }

  public static void setFormat(
      SignalDataMessage instance, int value) {
    instance.format = value - 1;
    instance.bitField0 |= 0x00000020;
  }

  public static void setEndTime(SignalDataMessage it, long value) {
    it.bitField0 |= 0x00000004;
    it.endTime = value;
  }

  public static RequestMessage3 newBuilder() {
    return (RequestMessage3) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite msg) {
    // Codes are shifted by one. Code 1 returns 1 as a byte, 3 returns schema info, 4 a new empty
    // message, 5 a new RequestMessage3 (the type newBuilder returns) and 6 the shared default.
    // Other codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        Object[] objArr = new Object[21];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = BooleanFlagProvider.INSTANCE;
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = SignalStatusChecker.INSTANCE;
        objArr[8] = "";
        objArr[9] = "";
        objArr[10] = BooleanFlagProvider.INSTANCE;
        objArr[11] = "";
        objArr[12] = BooleanFlagProvider.INSTANCE;
        objArr[13] = "";
        objArr[14] = BooleanFlagProvider.INSTANCE;
        objArr[15] = "";
        objArr[16] = "";
        objArr[17] = BooleanFlagProvider.INSTANCE;
        objArr[18] = "";
        objArr[19] = SignalDefaultProvider.INSTANCE;
        objArr[20] = "";
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SignalDataMessage();
      case 4:
        return new RequestMessage3(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    return null;
  }

  public final long getEndTime() {
    return endTime;
  }

  public final long getStartTime() {
    return startTime;
  }

  public final int getWidth() {
    int value = BooleanState.fromValue(width);
    // A fromValue result of 0 is reported as 1, so this getter never returns 0. Height, layout,
    // mode and format follow the same rule.
    if (value == 0) {
      return 1;
    }
    return value;
  }

  public final int getHeight() {
    int value = BooleanState.fromValue(height);
    if (value == 0) {
      return 1;
    }
    return value;
  }

  public final int getLayout() {
    int value = BooleanState.fromValue(layout);
    if (value == 0) {
      return 1;
    }
    return value;
  }

  public final EnumList getItemsView() {
    return new EnumList(
        items);
  }

  public final int getMode() {
    int value = BooleanState.fromValue(mode);
    if (value == 0) {
      return 1;
    }
    return value;
  }

  public final int getFormat() {
    int value = BooleanState.fromValue(format);
    if (value == 0) {
      return 1;
    }
    return value;
  }

  public final int getPriority() {
    return priority;
  }

  public final long getDuration() {
    return duration;
  }

  public final EnumFlagsMessage getClientInfo() {
    EnumFlagsMessage it = clientInfo;
    // Unset client info reads as EnumFlagsMessage.getInstanceAlt() instead of null.
    return it == null ? EnumFlagsMessage.getInstanceAlt() : it;
  }

  public final SignalSourceType getSource() {
    SignalSourceType forNumber = SignalSourceType.forNumber(sourceRaw);
    // A raw number with no matching SignalSourceType reads as UNSPECIFIED instead of null.
    return forNumber == null ? SignalSourceType.UNSPECIFIED : forNumber;
  }

  static {
    // Runs once at class load, so DEFAULT_INSTANCE is set and registered before parseFrom,
    // newBuilder or getDefaultInstance use it.
    SignalDataMessage glueCodeMessage = new SignalDataMessage();
    DEFAULT_INSTANCE = glueCodeMessage;
    GeneratedMessageLite.registerDefaultInstance(SignalDataMessage.class, glueCodeMessage);
  }
}
