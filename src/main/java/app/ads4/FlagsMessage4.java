/*
 * A protobuf-lite message type with a single default instance that is created and registered when
 * the class loads. dynamicMethod answers the runtime's numbered requests. It returns byte 1, then
 * null, then the schema info that lists the FlagsEntry class, then a new empty message, a new
 * DefaultBuilder, or the default instance.
 */
package app.ads4;

public final class FlagsMessage4 extends GeneratedMessageLite
    implements SchemaProvider {
  private static final FlagsMessage4 DEFAULT_INSTANCE = new FlagsMessage4();
  // The message schema reads and writes these fields by name.
  private int zzd;
  private int zze;
  private FlagsEntry zzf;
  private FlagsEntry zzg;
  private FlagsEntry zzh;
  private int zzj;
  /**
   * zzi starts as the shared empty list, not null.
   */
  private ProtoList zzi = ProtoArrayList.EMPTY;

  static {
    // Registration runs once in the static block, after DEFAULT_INSTANCE is initialized above, so
    // lookups by class find this default.
    GeneratedMessageLite.registerDefaultInstance(FlagsMessage4.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      int type, GeneratedMessageLite instance) {
    // type is shifted down by one, so types 1 to 6 hit cases 0 to 5; for example, type 7 falls
    // through and returns null.
    switch (type - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new ProtoMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              FlagsEntry.class,
              ""
            });
      case 3:
        return new FlagsMessage4();
      case 4:
        return new DefaultBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static FlagsMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
