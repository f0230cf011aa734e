package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.internal.client.zze;

import org.junit.Test;

/** How a failed load's exception becomes the reported error code and cause. */
public class MessageFactoryTest {
    @Test
    public void codeAndCauseComeFromTheException() {
        zze given = MessageFactory.create(3, "no fill", null);

        zze fromHolder = MessageFactory.toAdError(new AdConfigHolder(13, given));
        assertEquals(13, fromHolder.zza);
        assertSame(given, fromHolder.zzd);

        zze fromBase = MessageFactory.fromThrowable(new ProtocolException(8), given);
        assertEquals(8, fromBase.zza);
        assertSame(given, fromBase.zzd);

        zze other = MessageFactory.toAdError(new IllegalStateException("x"));
        assertEquals(1, other.zza);
        assertEquals("x", other.zzb);
        assertNull(other.zzd);
    }
}
