package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error value a dispatcher hands to its listener, and the debug-tag rule of the request path. */
@RunWith(RobolectricTestRunner.class)
public class ListenerCallsTest {

    @Test
    public void appEventDispatcherHandsAnErrorValueToItsAdMetadataListener() throws Exception {
        // queueSize's default (0) is no valid queue size: the flag configuration gives one, as a loaded one would.
        TestFlags.set(new JSONObject().put("queueSize", 4));
        try {
            AppEventDispatcher dispatcher = new AppEventDispatcher(null);
            final Object[] got = new Object[1];
            zzs value = new zzs();
            dispatcher.onError(value); // no listener yet: nothing to call
            dispatcher.adMetadataListener.set((zzdg) v -> got[0] = v);
            dispatcher.onError(value);
            assertSame(value, got[0]);
        } finally {
            TestFlags.clear();
        }
    }

    @Test
    public void debugTagKeepsTheTokenWhileTheDebugLogIsOff() {
        StringPair2 pair = new StringPair2();
        assertEquals("", DebugTagMapper.INSTANCE.apply(pair));
        pair.value = "tok-1";
        assertEquals("tok-1", DebugTagMapper.INSTANCE.apply(pair));
    }

    @Test
    public void remoteRequestStartsOnlyFromAnOpenStateAndSharesItsFuture() throws Exception {
        RemoteUrlClientTask task = new RemoteUrlClientTask(org.robolectric.RuntimeEnvironment.getApplication());
        CallbackAdapter2 adapter = new CallbackAdapter2(task, 2);

        task.requestType = 3;
        try {
            adapter.createRequest(null).get();
            throw new AssertionError("a request from state 3 must fail");
        } catch (ExecutionException e) {
            assertEquals(2, ((ProtocolException) e.getCause()).errorCode);
        }

        // While a connection is being made, a later request gets the pending future.
        task.requestType = 2;
        task.connecting = true;
        assertSame(task.future, adapter.createRequest(null));
    }
}
