package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the RTB rewarded load's binder callback codes reach the adapter's load listener. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackProxyTest {

    @Test
    public void binderCodesReachTheLoadListenerOfTheRequest() throws Exception {
        final List<String> calls = new ArrayList<>();
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public void reportFailure(int code, String message) {
                calls.add(code + ":" + message);
            }

            @Override
            public void reportError(zze error) {
                calls.add("error");
            }

            @Override
            public void reportCompleted() {
                calls.add("completed");
            }
        };
        AdCallbackProxy proxy = new AdCallbackProxy(new AdLoadRequest(null, listener, "rtb"));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString("no fill");
        data.setDataPosition(0);
        assertTrue(proxy.handleTransaction(3, data, reply, 0));
        assertTrue(proxy.handleTransaction(2, Parcel.obtain(), reply, 0));
        Parcel error = Parcel.obtain();
        ParcelUtil.writeParcelable(error, new zze(3, "no fill", "undefined", null, null));
        error.setDataPosition(0);
        assertTrue(proxy.handleTransaction(4, error, reply, 0));
        assertFalse(proxy.handleTransaction(5, Parcel.obtain(), reply, 0));

        assertEquals(3, calls.size());
        assertEquals("0:no fill", calls.get(0));
        assertEquals("completed", calls.get(1));
        assertEquals("error", calls.get(2));
    }
}
