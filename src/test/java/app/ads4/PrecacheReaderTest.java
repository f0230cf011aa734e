package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The precache download (CachePreloader) of an MP4 from a 127.0.0.1 server, and the events it reports to the ad. */
@RunWith(RobolectricTestRunner.class)
public class PrecacheReaderTest {
    private HttpServer server;
    private String base;
    private final List<Map> events = new ArrayList<>();
    private final List<String> registered = new ArrayList<>();
    private CachePreloader last;

    /** The ad view the preloader reports to: records its registrations and precache events. */
    private final ListenerKey ad = new ListenerKey() {
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public AdConfig2 getAdConfig() { return new AdConfig2("test", 0, 0, false, false); }
        @Override public void synchronize(long time, boolean flag) {}
        @Override public void registerPreloader(String name, PrecacheListener preloader) { registered.add(name); }
        @Override public void unregister(String name, PrecacheListener cache) {}
        @Override public String getCacheKey() { return "key"; }
        @Override public int getChunkSize() { return 0; }
        @Override public void logEvent(String eventName, JSONObject eventParamsJson) {}
        @Override public void logEventWithParams(String eventName, Map eventParams) {
            assertEquals("onPrecacheEvent", eventName);
            events.add(eventParams);
        }
    };

    @Before
    public void startServer() throws Exception {
        // A minute to download, and progress only when the buffer fills.
        TestFlags.set(new JSONObject().put("precacheTimeout", 60).put("precacheProgressInterval", 60000));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", exchange -> {
            byte[] body = mp4(0, 1000, 5000, 200);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/long.mp4", exchange -> {
            byte[] body = mp4(1, 1000000000, 7000000000L, 200);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        TestFlags.clear();
    }

    /** An 'ftyp' box, a 'moov' box holding an 'mvhd' (times 32-bit in version 0, 64-bit in 1), then an 'mdat' box up to size bytes. */
    private static byte[] mp4(int version, int timescale, long duration, int size) {
        ByteBuffer b = ByteBuffer.allocate(size);
        b.putInt(16).put("ftyp".getBytes(StandardCharsets.US_ASCII)).putLong(0);
        b.putInt(version == 1 ? 48 : 36).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(version == 1 ? 40 : 28).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(version << 24);
        if (version == 1) {
            b.putLong(0).putLong(0).putInt(timescale).putLong(duration);
        } else {
            b.putInt(0).putInt(0).putInt(timescale).putInt((int) duration);
        }
        b.putInt(size - b.position()).put("mdat".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }

    private Map precache(String path, int bufferSize, boolean abort) {
        CachePreloader preloader = last = new CachePreloader(ad, new PrecacheConfig(2000, 2000, false, bufferSize));
        if (abort) {
            preloader.start();
        }
        boolean done = preloader.isAllowed(base + path);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        Map event = events.remove(0);
        assertEquals(base + path, event.get("src"));
        // The download is handled unless it reports a failure.
        assertEquals(!"postEvent".equals(event.get("event")), done);
        return event;
    }

    @Test
    public void aPrecacheReportsProgressWhenItsBufferFillsAndTheDurationWhenTheDownloadEnds() {
        Map progress = precache("/video.mp4", 100, false);
        assertEquals("precacheProgress", progress.get("event"));
        assertEquals("100", progress.get("bytesLoaded"));
        assertEquals("200", progress.get("totalBytes"));
        assertEquals("2500", progress.get("bufferedDuration"));
        assertEquals("5000", progress.get("totalDuration"));
        assertEquals("1", progress.get("cacheReady"));

        // A version 1 header: 7e9 units (past 32 bits) at 1 GHz.
        Map complete = precache("/long.mp4", 1000, false);
        assertEquals("precacheComplete", complete.get("event"));
        assertEquals("7000", complete.get("totalDuration"));
        assertEquals(complete.get("cachedSrc"), registered.get(1));
        // The finished download's connection is closed.
        assertNull(((HttpReader) last.responseHeaders.readers.get(0)).connection);
    }

    @Test
    public void aFailedOrAbortedPrecacheReportsWhy() {
        Map failed = precache("/missing", 1000, false);
        assertEquals("postEvent", failed.get("event"));
        assertEquals("error", failed.get("reason"));
        assertTrue(registered.isEmpty());

        Map aborted = precache("/video.mp4", 1000, true);
        assertEquals("externalAbort", aborted.get("reason"));
        assertNull(((HttpReader) last.responseHeaders.readers.get(0)).connection);
    }
}
