/*
 * Returns, on each get(), the offset-zeta value from ProviderSingleton's current object. It also
 * holds shared codec objects created once when the class loads, and a byte test for UTF-8 lead
 * bytes.
 */
package app.measurement;

import app.measurement3.ConstantIterable;
import app.measurement3.DefaultHeaderCodec;
import app.measurement3.ProviderSingleton;

import java.util.List;

public final class CodecProvider implements ValueSupplier
{

    public static final CodecProvider INSTANCE;

    public static final DefaultHeaderCodec headerCodec;

    public static final ConstantIterable bodyCodec;

    static {
        INSTANCE = new CodecProvider();
        headerCodec = new DefaultHeaderCodec();
        bodyCodec = new ConstantIterable();

    }

    @Override public
    Object get()
    {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetZeta();
    }

    // true unless b is a UTF-8 continuation byte
    public static boolean isUtf8LeadByte(byte b) {
        // Signed bytes -128..-65 (0x80..0xBF) are continuation bytes and give false. For example,
        // 0xBF is -65 and gives false, 0xC3 is -61 and gives true, and any ASCII byte is positive
        // and gives true.
        return b > -65;
    }


}
