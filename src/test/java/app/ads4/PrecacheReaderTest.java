package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The precache download's HTTP reader and the MP4 duration its progress reports. */
@RunWith(RobolectricTestRunner.class)
public class PrecacheReaderTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Ignores Range and always answers 200 with the whole body.
        server.createContext("/video", exchange -> {
            byte[] body = "abcdef".getBytes(StandardCharsets.US_ASCII);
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
    }

    @Test
    public void readerSkipsToThePositionWhenTheServerIgnoresRangeAndTellsTheListener() throws Exception {
        DataSpec[] opened = new DataSpec[1];
        int[] progress = new int[1];
        CallbackSink sink = new CallbackSink() {
            @Override
            public void deliver(Object result, DataSpec dataSpec) {
                opened[0] = dataSpec;
            }

            @Override
            public void onProgress(int bytes) {
                progress[0] += bytes;
            }
        };
        HttpReader reader = new HttpReader("test-agent", sink, 2000, 2000);
        DataSpec spec = new DataSpec(Uri.parse(base + "/video"), 0L, 2L, -1L);
        assertEquals(4L, reader.open(spec));
        assertSame(spec, opened[0]);
        assertNotNull(reader.getExtras());
        byte[] buffer = new byte[8];
        int n = reader.read(0, 8, buffer);
        assertEquals("cdef", new String(buffer, 0, n, StandardCharsets.US_ASCII));
        assertEquals(4, progress[0]);
        reader.close();
        assertEquals(null, reader.getUri());
    }

    @Test
    public void anErrorStatusFailsTheOpen() throws Exception {
        HttpReader reader = new HttpReader("test-agent", null, 2000, 2000);
        try {
            reader.open(new DataSpec(Uri.parse(base + "/missing"), 0L, 0L, -1L));
            fail();
        } catch (ResponseCodeException expected) {
            assertEquals(null, reader.getExtras());
        }
    }

    @Test
    public void durationComesFromTheMovieHeaderOfEitherVersion() {
        assertEquals(5000L, new BufferSizer().sizeOf(mp4(0, 1000, 5000)));
        assertEquals(2000L, new BufferSizer().sizeOf(mp4(1, 600, 1200)));
        ByteBuffer headerNotYetLoaded = ByteBuffer.allocate(64);
        headerNotYetLoaded.putInt(16).put("ftyp".getBytes(StandardCharsets.US_ASCII)).putLong(0);
        assertEquals(0L, new BufferSizer().sizeOf(headerNotYetLoaded));
    }

    /** An 'ftyp' box then a 'moov' box holding one 'mvhd' of the given version, written up to the buffer's position. */
    private static ByteBuffer mp4(int version, int timescale, long duration) {
        int mvhdSize = version == 1 ? 40 : 28;
        ByteBuffer b = ByteBuffer.allocate(256);
        b.putInt(16).put("ftyp".getBytes(StandardCharsets.US_ASCII)).putLong(0);
        b.putInt(8 + mvhdSize).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(mvhdSize).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(version << 24);
        if (version == 1) {
            b.putLong(0).putLong(0).putInt(timescale).putLong(duration);
        } else {
            b.putInt(0).putInt(0).putInt(timescale).putInt((int) duration);
        }
        return b;
    }
}
