package com.ixlavan.Call.Video.gamerside.abcActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import app.ads.ConfigFetcher;
import app.connection.ConnectionHelper;
import app.measurement.CoroutineState;
import app.measurement.LinkOpener;
import app.result.SplashAuthCallback;
import app.result.SplashDataCallback;
import app.result.SplashListener;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.LinkLoader;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static final String DATA = "{\"profiles\":[{\"name\":\"Mia\",\"image\":\"http://x/mia.png\",\"title\":\"Online\",\"url\":\"http://x/mia.mp4\"},"
            + "{\"name\":\"Zoe\",\"image\":\"http://x/zoe.png\",\"title\":\"Busy\",\"url\":\"http://x/zoe.mp4\",\"locked\":true}],"
            + "\"questions\":[{\"question\":\"Hi?\",\"answer\":\"Hello!\"}],\"names\":[\"Nice\"],\"urls\":[\"So cool\",\"Wow\"]}";
    static final String CONFIG_HEAD = "{\"AdsController\":{\"AdBlockCountries\":\"in,pk\",\"AdNetwork\":\"admob\",\"IntervalClick\":3,"
            + "\"IntervalServing\":30,\"AntiServing\":true,\"AdMob_ID\":\"a0\",\"AdMob_Banner\":\"a1\",\"AdMob_InterstitialAd\":\"a2\",";
    static final String CONFIG = CONFIG_HEAD + "\"AdMob_NativeAd\":\"a3\",\"AdMob_RewardAd\":\"a4\",\"Facebook_Banner\":\"f1\","
            + "\"Facebook_InterstitialAd\":\"f2\",\"Facebook_NativeAd\":\"f3\",\"Facebook_RewardAd\":\"f4\",\"Applovin_Banner\":\"p1\","
            + "\"Applovin_InterstitialAd\":\"p2\",\"Applovin_NativeAd\":\"p3\",\"Applovin_RewardAd\":\"p4\",\"Unity_Status\":true,"
            + "\"Unity_GameID\":\"u0\",\"Unity_Banner\":\"u1\",\"Unity_InterstitialAd\":\"u2\",\"Unity_RewardAd\":\"u3\","
            + "\"IronSourceKey\":\"i0\",\"AdPromoteAPP\":false}}";

    private final Map<String, Object[]> routes = new HashMap<>();
    private HttpServer server;
    private Splash splash;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Object[] route = routes.get(exchange.getRequestURI().getPath());
            byte[] body = ((String) route[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) route[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Splash.profiles = new ArrayList<>();
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(splash);
    }

    @After
    public void stop() {
        server.stop(0);
        LinkOpener.callback = null;
    }

    private String url(String path, int code, String body) {
        routes.put(path, new Object[]{code, body});
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs one ConnectionHelper request and returns the four lists its listener got. */
    private ArrayList[] load(String address) throws InterruptedException {
        ArrayList[][] got = new ArrayList[1][];
        ConnectionHelper helper = new ConnectionHelper(splash, address);
        helper.listener = (profiles, questions, names, urls) -> got[0] = new ArrayList[]{profiles, questions, names, urls};
        await(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void dataLoadsIntoSplashListsAndCache() throws Exception {
        ConnectionHelper helper = new ConnectionHelper(splash, url("/data", 200, DATA));
        helper.listener = new SplashDataCallback(splash);
        await(() -> Splash.profiles.size() == 2);
        assertEquals("Zoe", Splash.profiles.get(1).adUnit);
        assertEquals("http://x/zoe.png", Splash.profiles.get(1).adType);
        assertEquals("Busy", Splash.profiles.get(1).title);
        assertEquals("http://x/zoe.mp4", Splash.profiles.get(1).body);
        assertTrue(Splash.profiles.get(1).footer.matches("\\d{10}"));
        assertEquals(1, Splash.profiles.get(1).count);
        assertTrue(Splash.profiles.get(1).enabled && !Splash.profiles.get(0).enabled && !Splash.profiles.get(0).active);
        assertEquals("Hi?", Splash.questions.get(0).key);
        assertEquals("Hello!", Splash.questions.get(0).value);
        assertEquals("Nice", Splash.cachedNames.get(0));
        assertEquals("Wow", Splash.cachedUrls.get(1));
        File cache = new File(splash.getFilesDir(), "AppConnectionHelper.json");
        assertEquals(DATA, new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void serverErrorsFallBackToTheCaches() throws Exception {
        load(url("/data", 200, DATA));
        ArrayList[] lists = load(url("/data", 500, "down"));
        assertEquals(2, lists[0].size());
        assertEquals("So cool", lists[3].get(0));
        // The ad config falls back to its own cache the same way.
        new ConfigFetcher(splash, url("/config", 200, CONFIG));
        await(() -> prefs.contains("AdPrAPP"));
        prefs.edit().clear().commit();
        new ConfigFetcher(splash, url("/config", 500, "down"));
        await(() -> prefs.contains("AdPrAPP"));
        assertEquals("a3", prefs.getString("ADN_Storage", null));
    }

    @Test
    public void failedRequestHandsOnNoLists() throws Exception {
        assertNull(load(url("/bad", 200, "<html>not json</html>"))[0]);
        String address = url("/data", 200, DATA);
        server.stop(0);
        ArrayList[] lists = load(address);
        assertTrue(lists[0] == null && lists[1] == null && lists[2] == null && lists[3] == null);
    }

    @Test
    public void configIsStoredAndMainMenuOpens() throws Exception {
        new ConfigFetcher(splash, url("/config", 200, CONFIG)).result = new SplashAuthCallback(splash);
        await(() -> prefs.contains("AdPrAPP"));
        assertEquals("admob", prefs.getString("AdStatus", null));
        assertEquals(3, prefs.getInt("IntervalClick", 0));
        assertTrue(prefs.getBoolean("AdServing", false) && prefs.getBoolean("UNS_Storage", false) && prefs.getBoolean("AdConnection", false));
        assertEquals("a3", prefs.getString("ADN_Storage", null));
        // The ad units under the keys the ad managers read them from.
        assertEquals("a1 a2 a4 f1 f2 f3 p1 p3 p4", Stream.of("ADB", "ADI", "ADR", "FBB", "FBI", "FBN", "APB", "APN", "APR")
                .map(key -> prefs.getString(key + "_Storage", null)).collect(Collectors.joining(" ")));
        assertEquals("p2", prefs.getString("API_Storage", null));
        assertEquals("i0", prefs.getString("IRK_Storage", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void promotedLinkAnswerShowsTheRetryState() throws Exception {
        LinkOpener.callback = new SplashListener(splash);
        new LinkLoader(splash, url("/promo", 200, "ok")).listener = new CoroutineState();
        await(() -> splash.retryCard.getVisibility() == View.VISIBLE);
        assertTrue(splash.progressBar.getVisibility() == View.GONE && splash.connectionErrorText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void incompleteConfigKeepsEarlierValuesAndMovesOn() throws Exception {
        new ConfigFetcher(splash, url("/config", 200, CONFIG_HEAD + "\"x\":0}}")).result = new SplashAuthCallback(splash);
        await(() -> prefs.contains("ADI_Storage"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!prefs.contains("ADN_Storage") && !prefs.contains("AdPrAPP"));
        assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
