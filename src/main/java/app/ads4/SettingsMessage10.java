/*
 * Protobuf-lite message class whose private fields are reached only through the schema that
 * dynamicMethod gives the runtime. The shared default instance is registered when the class loads.
 */
package app.ads4;

public final class SettingsMessage10 extends GeneratedMessageLite implements SchemaProvider {
    private static final SettingsMessage10 DEFAULT_INSTANCE = new SettingsMessage10();
    private int zzd;
    private boolean zzk;
    private double zzl;
    private int zzn;
    private boolean zzo;
    private boolean zzp;
    private boolean zzq;
    private boolean zzr;
    private String zze = "";
    private String zzf = "";
    private int zzg = 4;
    private ProtoList zzh = ProtoArrayList.EMPTY;
    private String zzi = "";
    private String zzj = "";
    /**
     * zzm starts out as the same empty list object as zzh.
     */
    private ProtoList zzm = zzh;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Codes are shifted down by one, then 0 yields byte 1, 2 the schema info built on the
        // default instance, 3 a new instance, 4 a builder and 5 the default instance. Any other
        // code yields null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", "", TypeVerifier.INSTANCE, "", "", "", "", "", "", SettingsEntry.class, "",
                    "", ModeVerifier.INSTANCE, "", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new SettingsMessage10Builder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new SettingsMessage10();
    }

    public static SettingsMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage10.class, DEFAULT_INSTANCE);
    }
}
