/*
 * Builds a HeartBeatController through a ComponentHost that holds a context, a clock, a user-agent
 * publisher, an inline executor and, when asked, a HeartBeatDependency. The tests then drive
 * storeHeartbeat and getUserAgent. The decode helper undoes the payload encoding so the JSON
 * fields "version" and "heartbeats" can be checked directly.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import app.lazy.ComponentEntry;
import app.lazy.ComponentFactoryHolder;
import app.lazy.ComponentHost;
import useragent.UserAgentPublisher;

/** Heartbeats built through the component container: one a day, sent as gzip+base64 JSON, then removed. */
@RunWith(RobolectricTestRunner.class)
public class HeartBeatTest {

    /**
     * withDependency decides whether a HeartBeatDependency is registered, and it also changes the
     * string the clock lambda returns, so the two setups never share that value.
     */
    static HeartBeatController controller(boolean withDependency) {
        Context context = ApplicationProvider.getApplicationContext();
        ComponentFactoryHolder executorKey = new ComponentFactoryHolder();
        ComponentHost host = new ComponentHost();
        host.addValue(Context.class, context);
        host.addValue(core.Clock.class, (core.Clock) () -> "app" + withDependency);
        host.addValue(UserAgentPublisher.class, (UserAgentPublisher) () -> "agent/1");
        // Runnable::run runs each task on the calling thread, so nothing handed to this executor
        // waits on another thread.
        host.addValue(executorKey, (Executor) Runnable::run);
        if (withDependency) host.addValue(HeartBeatDependency.class, new HeartBeatDependency() {});
        // The registrar receives executorKey, and the same key appears in the dependency list, so
        // both point at the one executor registered above.
        host.add(HeartBeatController.class, new ComponentEntry(new HeartBeatRegistrar(executorKey),
                Context.class, core.Clock.class, HeartBeatDependency.class, UserAgentPublisher.class, executorKey));
        // getProvider(...).get() builds the controller from the registrar, using the values added
        // above.
        return (HeartBeatController) host.getProvider(HeartBeatController.class).get();
    }

    static JSONObject decode(String payload) throws Exception {
        // The steps run in the reverse of the encoding: URL-safe base64 first, then gunzip, then
        // parse the UTF-8 text as JSON.
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(payload, Base64.URL_SAFE)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies one byte at a time until read returns -1 at the end of the gzip stream.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return new JSONObject(out.toString("UTF-8"));
    }

    @Test
    public void storedOncePerDaySentAndRemoved() throws Exception {
        HeartBeatController controller = controller(true);
        controller.storeHeartbeat();
        // A second store on the same day must not add anything, which is why exactly one entry
        // with one date is expected below.
        controller.storeHeartbeat();
        JSONObject json = decode(controller.getUserAgent().getResult());
        assertEquals("2", json.getString("version"));
        JSONArray beats = json.getJSONArray("heartbeats");
        assertEquals(1, beats.length());
        assertEquals("agent/1", beats.getJSONObject(0).getString("agent"));
        assertEquals(1, beats.getJSONObject(0).getJSONArray("dates").length());
        // Sent heartbeats are removed, and the same day is not stored again.
        controller.storeHeartbeat();
        // Even with nothing left to send, the payload still decodes to a document that has a
        // "heartbeats" array, now of length 0.
        assertEquals(0, decode(controller.getUserAgent().getResult()).getJSONArray("heartbeats").length());
    }

    @Test
    public void nothingStoredWithoutDependencies() throws Exception {
        HeartBeatController controller = controller(false);
        controller.storeHeartbeat();
        // With no HeartBeatDependency registered, the store reached through storeProvider holds no
        // heartbeats after storeHeartbeat.
        assertTrue(controller.storeProvider.get().getHeartbeats().isEmpty());
    }
}
