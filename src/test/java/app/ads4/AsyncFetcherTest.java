/*
 * Checks that AsyncFetcher.loadAll sends one GET per URL, in list order, to a local HTTP server
 * that logs each request. The server is started before each test and stopped after it. It answers
 * 204 to paths under /ok and 404 to any other path, so the run covers both a success and a failure
 * status.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AsyncFetcher's URL pings through its UrlPinger, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AsyncFetcherTest {
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Paths under /ok answer 204; any other path answers 404.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(exchange.getRequestMethod() + " " + path);
            exchange.sendResponseHeaders(path.startsWith("/ok") ? 204 : 404, -1);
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
    public void loadAllPingsEveryUrlInListOrder() {
        // The paths check comes right after loadAll with no waiting, so every ping must be done by
        // the time loadAll returns.
        AsyncFetcher fetcher = new AsyncFetcher(RuntimeEnvironment.getApplication(), Executors2.DIRECT, new UrlPinger(), new ClockHolder());
        fetcher.loadAll(Arrays.asList(base + "/ok/impression", base + "/gone"));
        assertEquals(Arrays.asList("GET /ok/impression", "GET /gone"), paths);
    }
}
