/*
 * Protobuf-lite message of long and int fields, written only through static setters that take the
 * target message. Each setter stores the value and sets that field's own bit in zzd, so zzd
 * records which fields were set explicitly. clearZzh undoes both for zzh. Instances come from
 * newBuilder or the registered default instance, and dynamicMethod answers the runtime's requests
 * for layout, new instances and builders.
 */
package app.ads4;

public final class RequestConfig4 extends GeneratedMessageLite implements SchemaProvider {
    /**
     * Shared empty message, registered with the runtime in the static block and returned by
     * getDefaultInstance.
     */
    private static final RequestConfig4 DEFAULT_INSTANCE;
    /**
     * Presence bitmask, from bit 1 for zze doubling up to 262144 for zzw; e.g. calling setZzh and
     * setZzl leaves 8 | 128 = 136.
     */
    private int zzd;
    /**
     * zzt and zzu default to 0, unlike the other long fields, which start at -1.
     */
    private long zzt;
    private long zzu;
    private long zze = -1;
    private long zzf = -1;
    private long zzg = -1;
    private long zzh = -1;
    private long zzi = -1;
    private long zzj = -1;
    /**
     * zzk and zzo default to 1000 and are stored one below the value passed to their setters.
     */
    private int zzk = 1000;
    private long zzl = -1;
    private long zzm = -1;
    private long zzn = -1;
    private int zzo = 1000;
    private long zzp = -1;
    private long zzq = -1;
    private long zzr = -1;
    private long zzs = -1;
    private long zzv = -1;
    private long zzw = -1;
    private long zzx = -1;
    private long zzy = -1;

    static {
        RequestConfig4 requestConfig4 = new RequestConfig4();
        DEFAULT_INSTANCE = requestConfig4;
        GeneratedMessageLite.registerDefaultInstance(RequestConfig4.class, requestConfig4);
    }

    // Operation 1 reports initialization, 3 the message layout, 4 a new instance, 5 a builder, 6 the default instance.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            // Operation 2 and any value above 6 return null.
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultRequest2(0);
                }
                return new RequestConfig4();
            }
            // Layout objects for the message info; entries 8 and 13 are EnumVerifier.INSTANCE
            // rather than strings.
            Object[] objArr = new Object[24];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = "";
            objArr[5] = "";
            objArr[6] = "";
            objArr[7] = "";
            objArr[8] = EnumVerifier.INSTANCE;
            objArr[9] = "";
            objArr[10] = "";
            objArr[11] = "";
            objArr[12] = "";
            objArr[13] = EnumVerifier.INSTANCE;
            objArr[14] = "";
            objArr[15] = "";
            objArr[16] = "";
            objArr[17] = "";
            objArr[18] = "";
            objArr[19] = "";
            objArr[20] = "";
            objArr[21] = "";
            objArr[22] = "";
            objArr[23] = "";
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static void setZzs(RequestConfig4 requestConfig4, long j) {
        // Bit 16384 marks zzs; setters may run in any order because each touches only its own bit.
        requestConfig4.zzd |= 16384;
        requestConfig4.zzs = j;
    }

    public static void setZzh(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 8;
        requestConfig4.zzh = j;
    }

    public static void setZzt(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 32768;
        requestConfig4.zzt = j;
    }

    public static void setZzu(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 65536;
        requestConfig4.zzu = j;
    }

    public static void clearZzh(RequestConfig4 requestConfig4) {
        // Clears bit 8 and restores -1, the same state as a message on which setZzh was never
        // called.
        requestConfig4.zzd &= ~8;
        requestConfig4.zzh = -1;
    }

    public static void setZzv(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 131072;
        requestConfig4.zzv = j;
    }

    public static DefaultRequest2 newBuilder() {
        // Each call yields a new builder based on the shared default instance.
        return (DefaultRequest2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setZzw(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 262144;
        requestConfig4.zzw = j;
    }

    public static RequestConfig4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setZzk(RequestConfig4 requestConfig4, int i) {
        // The stored value is the argument minus one, e.g. passing 3 stores 2; the presence bit is
        // 64.
        requestConfig4.zzk = i - 1;
        requestConfig4.zzd |= 64;
    }

    public static void setZze(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 1;
        requestConfig4.zze = j;
    }

    public static void setZzo(RequestConfig4 requestConfig4, int i) {
        // Same offset as setZzk: passing 1 stores 0, and bit 1024 marks zzo as set.
        requestConfig4.zzo = i - 1;
        requestConfig4.zzd |= 1024;
    }

    public static void setZzp(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 2048;
        requestConfig4.zzp = j;
    }

    public static void setZzq(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 4096;
        requestConfig4.zzq = j;
    }

    public static void setZzl(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 128;
        requestConfig4.zzl = j;
    }

    public static void setZzf(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 2;
        requestConfig4.zzf = j;
    }

    public static void setZzg(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 4;
        requestConfig4.zzg = j;
    }

    public static void setZzm(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 256;
        requestConfig4.zzm = j;
    }

    public static void setZzi(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 16;
        requestConfig4.zzi = j;
    }

    public static void setZzr(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 8192;
        requestConfig4.zzr = j;
    }

    public static void setZzn(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 512;
        requestConfig4.zzn = j;
    }

    public static void setZzj(RequestConfig4 requestConfig4, long j) {
        requestConfig4.zzd |= 32;
        requestConfig4.zzj = j;
    }
}
