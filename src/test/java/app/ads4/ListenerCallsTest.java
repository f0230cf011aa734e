package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error call a listener set runs on its listener, and the debug-tag rule of the request path. */
@RunWith(RobolectricTestRunner.class)
public class ListenerCallsTest {

    @Test
    public void errorHandlerCallsTheListenerItsKindNames() throws Exception {
        final Object[] got = new Object[2];
        zzs value = new zzs();
        new ErrorHandler(value, 4).onEvent((zzdg) v -> got[0] = v);
        assertSame(value, got[0]);

        zze error = new zze(3, "no fill", "domain", null, null);
        new ErrorHandler(error, 5).onEvent(new AdServiceCallback() {
            @Override public void onAdRequest(zze e) { got[1] = e; }
            @Override public void onResponse(AdLoadResult r) { }
            @Override public void onError(int i) { got[1] = i; }
            @Override public IBinder asBinder() { return null; }
        });
        assertSame(error, got[1]);
    }

    @Test
    public void debugTagKeepsTheTokenWhileTheDebugLogIsOff() {
        StringPair2 pair = new StringPair2();
        assertEquals("", DebugTagMapper.INSTANCE.apply(pair));
        pair.value = "tok-1";
        assertEquals("tok-1", DebugTagMapper.INSTANCE.apply(pair));
    }
}
