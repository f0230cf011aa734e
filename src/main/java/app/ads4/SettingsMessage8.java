/*
 * A protobuf-lite message type with a single default instance registered when the class loads. zze
 * starts at 1000, while the other fields start at zero or null. dynamicMethod answers types 1 to 6
 * and returns null for any other type, and its schema entries include
 * BooleanFlagProvider.INSTANCE.
 */
package app.ads4;

public final class SettingsMessage8 extends GeneratedMessageLite
    implements SchemaProvider {
  private static final SettingsMessage8 DEFAULT_INSTANCE = new SettingsMessage8();
  // The message schema reads and writes these fields by name.
  private int zzd;
  private ProtoMessageB zzf;
  private int zzg;
  private int zzh;
  private int zzi;
  private long zzj;
  private int zze = 1000;

  static {
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage8.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int type, GeneratedMessageLite instance) {
    // For example, type 4 becomes case 3 and returns a new empty message, while type 5 returns a
    // new SettingsMessage8Builder.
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
              BooleanFlagProvider.INSTANCE,
              "",
              "",
              "",
              "",
              ""
            });
      case 3:
        return new SettingsMessage8();
      case 4:
        return new SettingsMessage8Builder();
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static SettingsMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
