/*
 * Runs HttpDataSource against a local HttpServer that serves a 250-byte body in three ways.
 * "/video" answers Range requests with 206 and the exact slice. "/plain" answers 200 with no
 * Content-Range. "/missing" answers 404. The first test reads the whole body in 30-byte reads and
 * checks the bytes, the Range headers the source sent, the byte count and a single open notice.
 * The second test checks which exception each bad answer raises on open. The server starts before
 * each test and stops after it.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chunked HTTP source: successive Range requests read as one stream, and the opens it refuses. */
@RunWith(RobolectricTestRunner.class)
public class HttpDataSourceTest {
    /**
     * Filled with byte i at index i, so a slice from the wrong offset shows up in the array
     * comparison; (byte) i wraps past 127 but the values stay in order.
     */
    private static final byte[] BODY = new byte[250];
    /**
     * Synchronized because the handlers add to it on the server's thread while the test thread
     * reads it.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which base reads back once the server has
        // started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers each "bytes=a-b" request with 206 and exactly that slice.
        server.createContext("/video", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            // matches() must run before group() can be read.
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d+)").matcher(range);
            m.matches();
            int start = Integer.parseInt(m.group(1));
            // A request past the end is cut to the last index, so "bytes=190-289" would be served
            // as 190-249 with total 250.
            int end = Math.min(Integer.parseInt(m.group(2)), BODY.length - 1);
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + BODY.length);
            // The declared length equals the slice size, for example 100 for "bytes=0-99".
            exchange.sendResponseHeaders(206, end - start + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY, start, end - start + 1);
            }
        });
        server.createContext("/plain", exchange -> {
            // No Content-Range header is sent, which makes open fail with
            // InvalidContentRangeException.
            exchange.sendResponseHeaders(200, 3);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[3]);
            }
        });
        server.createContext("/missing", exchange -> {
            // -1 tells HttpServer that the 404 has no body.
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
    public void readsTheWholeResourceThroughChunkedRangeRequests() throws Exception {
        // A one-element array so the anonymous listener can count calls.
        int[] opened = new int[1];
        TransferListener listener = new TransferListener() {
            @Override
            public void onOpened(HttpDataSource source) {
                opened[0]++;
            }
        };
        HttpDataSource source = new HttpDataSource("test-agent", listener, 2000, 2000, 100L, 10L);
        // open reports the total length of 250 even though its first request covers only bytes
        // 0-99.
        assertEquals(250L, source.open(new DataSpec(Uri.parse(base + "/video"), 0L, 0L, -1L)));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[30];
        int n;
        // Reads continue until -1, crossing both follow-up requests without a new open call.
        while ((n = source.readAt(0, buffer.length, buffer)) != -1) {
            read.write(buffer, 0, n);
        }
        source.close();
        assertArrayEquals(BODY, read.toByteArray());
        // The first request covers requestedLength; the next ones are asked for once a read comes
        // within chunkLength of the end already requested, and the last stops at the resource's end.
        assertEquals(List.of("bytes=0-99", "bytes=100-189", "bytes=190-249"), ranges);
        // All three range answers count toward the transfer total, yet onOpened fires once.
        assertEquals(250L, listener.bytesTransferred);
        assertEquals(1, opened[0]);
        // Once closed, the source no longer reports a URI.
        assertEquals(null, source.getUri());
    }

    @Test
    public void anAnswerWithoutContentRangeOrWithAnErrorStatusFailsTheOpen() throws Exception {
        HttpDataSource source = new HttpDataSource("test-agent", null, 2000, 2000, 100L, 10L);
        try {
            source.open(new DataSpec(Uri.parse(base + "/plain"), 0L, 0L, -1L));
            fail();
        } catch (InvalidContentRangeException expected) {
            // The source is closed after the failed open and then reused for the next open.
            source.close();
        }
        try {
            source.open(new DataSpec(Uri.parse(base + "/missing"), 0L, 0L, -1L));
            fail();
        } catch (ResponseCodeException expected) {
            // A 404 gives a ResponseCodeException of type 1 and leaves no response headers on the
            // source.
            assertEquals(1, expected.type);
            assertEquals(null, source.getHeaders());
        }
    }
}
