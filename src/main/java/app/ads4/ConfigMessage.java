package app.ads4;

public final class ConfigMessage extends pm2 implements un2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private long zzh;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        pm2.throw_(ConfigMessage.class, instance);
    }

    @Override
    public final Object static_(int i, pm2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new do2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeValidator.INSTANCE, "", TypeValidator.INSTANCE, "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new y0_2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
